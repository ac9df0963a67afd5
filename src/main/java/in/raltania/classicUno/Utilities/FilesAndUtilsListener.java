/*
 * Single callback to share a win image together with the score.
 */
package in.raltania.classicUno.Utilities;

public interface FilesAndUtilsListener {
    void ShareWinImageWithScore();
}
