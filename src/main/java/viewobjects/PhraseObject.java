/*
 * Stores the data for one phrase: a translation string resource id, a raw sound resource id, plain
 * display text and a pronunciation spelling, with a getter and setter for each.
 */
package viewobjects;

public class PhraseObject {

    /**
     * Holds a resource id rather than text; the readable phrase itself is kept in text.
     */
    private int translation;
    private int sound;
    private String text;
    private String spelling;

    /**
     * Arguments are taken in the order translation id, sound id, text, spelling, and each is
     * stored as given with no checks, so a null text or spelling stays null.
     */
    public PhraseObject(int iTranslation, int iSound, String iText, String iSpelling) {

        this.translation =iTranslation;
        this.sound=iSound;
        this.text =iText;
        this.spelling = iSpelling;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSpelling() {
        return spelling;
    }

    public void setSpelling(String spelling) {
        this.spelling = spelling;
    }

    public int getTranslation() {
        return translation;
    }

    public void setTranslation(int translation) {
        this.translation = translation;
    }

    /**
     * Returns the raw resource id passed as the second constructor argument, which the phrase list
     * hands to MediaPlayer.create.
     */
    public int getSound() {
        return sound;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }
}
