// Stand-in for androidx.viewbinding (Android Gradle Plugin's view-binding runtime), which no registry here serves:
// the two members the generated bindings in databinding/ call.
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

/** A generated binding: the root view of the layout it inflated. */
public interface ViewBinding {
  @NonNull
  View getRoot();
}
