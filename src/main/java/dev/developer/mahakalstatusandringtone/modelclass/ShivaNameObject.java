/*
 * Groups one name entry as nine strings: a name, a mantra and a name meaning, each in Hindi,
 * English and Gujarati. Each string starts as null. Its accessors store or return it unchanged,
 * with no checks.
 */
package dev.developer.mahakalstatusandringtone.modelclass;

public class ShivaNameObject {

    /**
     * Unlike the rest, the three Hindi fields are public, so code can read or assign them directly
     * without the setters. Making them private would stop any such direct use from compiling.
     */
    public String hindiname;
    public String hindimantra;
    public String hindinamemeaning;
    /**
     * The English and Gujarati fields are private and reachable only through the getters and
     * setters below.
     */
    private String englishname;
    private String englishmantra;
    private String englishnamemeaning;
    /**
     * The Gujarati fields use the short guj prefix, so their accessors are named getGujname,
     * getGujmantra and getGujnamemeaning.
     */
    private String gujname;
    private String gujmantra;
    private String gujnamemeaning;

    public String getHindiname() {
        return hindiname;
    }

    public void setHindiname(String hindiname) {
        this.hindiname = hindiname;
    }

    public String getHindimantra() {
        return hindimantra;
    }

    public void setHindimantra(String hindimantra) {
        this.hindimantra = hindimantra;
    }

    public String getHindinamemeaning() {
        return hindinamemeaning;
    }

    public void setHindinamemeaning(String hindinamemeaning) {
        this.hindinamemeaning = hindinamemeaning;
    }

    public String getEnglishname() {
        return englishname;
    }

    public void setEnglishname(String englishname) {
        this.englishname = englishname;
    }

    public String getEnglishmantra() {
        return englishmantra;
    }

    public void setEnglishmantra(String englishmantra) {
        this.englishmantra = englishmantra;
    }

    public String getEnglishnamemeaning() {
        return englishnamemeaning;
    }

    public void setEnglishnamemeaning(String englishnamemeaning) {
        this.englishnamemeaning = englishnamemeaning;
    }

    public String getGujname() {
        return gujname;
    }

    public void setGujname(String gujname) {
        this.gujname = gujname;
    }

    public String getGujmantra() {
        return gujmantra;
    }

    public void setGujmantra(String gujmantra) {
        this.gujmantra = gujmantra;
    }

    public String getGujnamemeaning() {
        return gujnamemeaning;
    }

    public void setGujnamemeaning(String gujnamemeaning) {
        this.gujnamemeaning = gujnamemeaning;
    }
}
