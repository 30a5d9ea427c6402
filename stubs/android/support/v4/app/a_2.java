// Stand-in for the support library's ActivityCompat, whose a_3 is OnRequestPermissionsResultCallback.
package android.support.v4.app;

public class a_2 {

    public interface a_3 {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
