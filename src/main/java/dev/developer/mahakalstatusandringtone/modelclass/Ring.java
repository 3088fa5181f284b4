/*
 * Wraps a single ringname string behind a private field and plain accessors.
 */
package dev.developer.mahakalstatusandringtone.modelclass;

public class Ring {

    private String ringname;

    public String getRingname() {
        return ringname;
    }

    public void setRingname(String ringname) {
        this.ringname = ringname;
    }
}
