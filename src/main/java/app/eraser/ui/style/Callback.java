package app.eraser.ui.style;

/**
 * Simple callback interface without arguments.
 */
public interface Callback {
    /**
     * Takes no arguments; the caller learns only that the step finished.
     */
    void onDone();
}
