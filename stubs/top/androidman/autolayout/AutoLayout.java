// Plain stand-in for AutoLayout (top.androidman.autolayout), which no registry here serves:
// keeps the design size that layouts are scaled from.
package top.androidman.autolayout;

/**
 * The design the screens were drawn for: its width in design pixels and the multiple of the
 * design drawing. Configured once with {@code AutoLayout.init().width(720).multiple(2)}.
 */
public class AutoLayout {
    private static final AutoLayout sInstance = new AutoLayout();

    private volatile int mDesignWidth;
    private volatile int mMultiple = 1;

    private AutoLayout() {
    }

    public static AutoLayout init() {
        return sInstance;
    }

    public AutoLayout width(int designWidth) {
        this.mDesignWidth = designWidth;
        return this;
    }

    public AutoLayout multiple(int multiple) {
        this.mMultiple = multiple;
        return this;
    }

    /** The design width set, 0 before it is set. */
    public int getDesignWidth() {
        return mDesignWidth;
    }

    public int getMultiple() {
        return mMultiple;
    }
}
