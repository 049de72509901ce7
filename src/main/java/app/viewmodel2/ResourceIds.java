package app.viewmodel2;

/**
 * Holds one int constant.
 */
public final class ResourceIds {
    public static final int resourceId = 2131298467;
}
