/*
 * Holds the data behind one word row: three resource ids and a spelling string, all set once by
 * the constructor. There are no setters, so a row's values never change after creation.
 */
package viewobjects;

/**
 * One word row. word is a string resource id, while spelling holds the literal pronunciation.
 */
public class WordObject {

    private int sound;
    private int image;
    private int word;
    private String spelling;

    /**
     * Parameter order is sound id, image id, word string id, then the spelled pronunciation.
     */
    public WordObject(int iSound, int iImage, int iWord, String iSpelling) {

        this.sound = iSound;
        this.image = iImage;
        this.word = iWord;
        this.spelling = iSpelling;
    }

    public int getSound() {
        return sound;
    }

    public int getImage() {
        return image;
    }

    public int getWord() {
        return word;
    }

    public String getSpelling() {
        return spelling;
    }
}
