/*
 * Holds the data for one alphabet letter: an image resource id, a sound resource id and a
 * translation string, all readable and replaceable through getters and setters.
 */
package viewobjects;

public class AlphabetObject {

    /**
     * Resource id of the letter's recording, set through the third constructor argument.
     */
    private int letterSound;
    private int letterImage;
    private String translation;

    public int getLetterSound() {
        return letterSound;
    }

    public void setLetterSound(int letterSound) {
        this.letterSound = letterSound;
    }

    /**
     * Returns the letter's image resource id.
     */
    public int getLetterImage() {
        return letterImage;
    }

    public void setLetterImage(int letterImage) {
        this.letterImage = letterImage;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    /**
     * Parameter order is image, translation, sound, which differs from the order the fields are
     * declared, so callers must pass the sound id last.
     */
    public AlphabetObject(int letterImage, String translation, int letterSound) {
        this.letterImage = letterImage;
        this.translation = translation;
        this.letterSound = letterSound;
    }
}
