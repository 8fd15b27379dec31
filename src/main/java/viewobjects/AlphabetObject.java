package viewobjects;

public class AlphabetObject {

    private int letterSound;
    private int letterImageViewId;
    private String translation;

    public int getLetterSound() {
        return letterSound;
    }

    public void setLetterSound(int letterSound) {
        this.letterSound = letterSound;
    }

    /**
     * Returns the image resource id as an int, not a View.
     */
    public int getLetterImageView() {
        return letterImageViewId;
    }

    public void setLetterImageView(int letterImageViewId) {
        this.letterImageViewId = letterImageViewId;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    /**
     * Parameter order is image, translation, sound, which differs from the field order above.
     */
    public AlphabetObject(int letterImageViewId, String translation, int letterSound) {
        this.letterImageViewId = letterImageViewId;
        this.translation = translation;
        this.letterSound = letterSound;
    }
}
