package app.helper;

/**
 * The permission checks under the name most callers use; they are those of PermissionChecker.
 */
public class PermissionUtils extends PermissionChecker {
}
