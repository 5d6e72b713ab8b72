package app.eraser.ui.style;

/**
 * Receives the id of the selected style image.
 */
public interface SelectListener {
    /**
     * Gets the drawable resource id of the tapped image, not its position.
     */
    void onSelect(int id);
}
