package core;

/**
 * Receives a fragment's permission results. The treasure-house home asks for no permission
 * itself, so nothing waits on a result.
 */
public class PermissionHelper {

    public void handlePermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
