/*
 * Carries the data for one entry: two int values and nine strings. The strings hold place names,
 * details and temple names in Hindi and Gujarati, plus an English or unsuffixed form. Every field
 * is private and is read or written only through plain accessors that do no validation. Unset
 * strings read back as null and unset ints read back as 0.
 */
package dev.developer.mahakalstatusandringtone.modelclass;

import java.io.Serializable;

/**
 * Serializable lets instances pass through Java object serialization with all eleven fields. No
 * serialVersionUID is declared, so the runtime computes one from the class shape. Adding, removing
 * or retyping a field changes that value, and previously serialized forms then no longer read
 * back.
 */
public class Jyotirlinga implements Serializable {

    /**
     * Plain int with no range check, so it reads as 0 until setJyotirlinga is called.
     */
    private int jyotirlinga;
    /**
     * This is the only place name without a language suffix; the Hindi and Gujarati forms are held
     * separately below.
     */
    private String placename;
    private String placenamehindi;
    private String detailshindi;
    private String detailsenglish;
    private String placenamegujarati;
    private String detailsgujarati;
    private String templenamehindi;
    private String templenameenglish;
    private String templenamegujarati;
    /**
     * Stored as a bare int like jyotirlinga, so it also defaults to 0 when never set.
     */
    private int templeimage;

    public int getTempleimage() {
        return templeimage;
    }

    public void setTempleimage(int templeimage) {
        this.templeimage = templeimage;
    }

    public int getJyotirlinga() {
        return jyotirlinga;
    }

    public void setJyotirlinga(int jyotirlinga) {
        this.jyotirlinga = jyotirlinga;
    }


    public String getPlacename() {
        return placename;
    }

    /**
     * Like every setter here, it stores the argument as given and accepts null or empty text
     * unchanged.
     */
    public void setPlacename(String placename) {
        this.placename = placename;
    }

    public String getPlacenamehindi() {
        return placenamehindi;
    }

    public void setPlacenamehindi(String placenamehindi) {
        this.placenamehindi = placenamehindi;
    }

    public String getDetailshindi() {
        return detailshindi;
    }

    public void setDetailshindi(String detailshindi) {
        this.detailshindi = detailshindi;
    }

    public String getDetailsenglish() {
        return detailsenglish;
    }

    public void setDetailsenglish(String detailsenglish) {
        this.detailsenglish = detailsenglish;
    }

    public String getTemplenamehindi() {
        return templenamehindi;
    }

    public void setTemplenamehindi(String templenamehindi) {
        this.templenamehindi = templenamehindi;
    }

    public String getTemplenameenglish() {
        return templenameenglish;
    }

    public void setTemplenameenglish(String templenameenglish) {
        this.templenameenglish = templenameenglish;
    }

    public String getDetailsgujarati() {
        return detailsgujarati;
    }

    public void setDetailsgujarati(String detailsgujarati) {
        this.detailsgujarati = detailsgujarati;
    }

    public String getPlacenamegujarati() {
        return placenamegujarati;
    }

    public void setPlacenamegujarati(String placenamegujarati) {
        this.placenamegujarati = placenamegujarati;
    }

    public String getTemplenamegujarati() {
        return templenamegujarati;
    }

    public void setTemplenamegujarati(String templenamegujarati) {
        this.templenamegujarati = templenamegujarati;
    }
}
