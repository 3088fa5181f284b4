/*
 * Holds one aarti string, reachable through the public field or accessors.
 */
package dev.developer.mahakalstatusandringtone.modelclass;

public class Aarti {

    public String aarti;

    public String getAarti() {
        return aarti;
    }

    public void setAarti(String aarti) {
        this.aarti = aarti;
    }
}
