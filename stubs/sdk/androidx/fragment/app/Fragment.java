// Stand-in for androidx.fragment's Fragment: the framework's android.app.Fragment, whose lifecycle
// (onCreateView, getActivity, getArguments, requestPermissions, onRequestPermissionsResult,
// onActivityResult, ...) it keeps as is.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {

    public Fragment() {
    }
}
