// Stand-in for Google Play services.
package ob;

import android.content.Context;
import android.content.pm.PackageManager;
import ed.i_2;

public final class a_2 {
    private final Context context;

    private a_2(Context context) {
        this.context = context;
    }

    public static a_2 b(Context context) {
        return new a_2(context);
    }

    public i_2 B() {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return new i_2(null);
        } catch (PackageManager.NameNotFoundException e) {
            return new i_2(e);
        }
    }
}
