// Small replacement for androidx.viewbinding (not served here): the interface of generated view
// bindings.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
