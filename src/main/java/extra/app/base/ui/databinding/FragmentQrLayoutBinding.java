/*
 * Finds the scanner, torch and back views of fragment_qr_layout once, at construction, and exposes
 * them as final fields. The public constructor maps the view tree into an array using the slots in
 * sViewsWithIds, and the private constructor casts each slot into its field.
 */
package extra.app.base.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import jp.super_dragon.app.R;

/**
 * Binding for fragment_qr_layout: the scanner view with its torch and back buttons.
 */
public class FragmentQrLayoutBinding extends ViewDataBinding {
    /**
     * Maps layout id to array slot; slots start at 1, so slot 0 of the mapped array is never read
     * here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.barcode_scanner, 1);
        sViewsWithIds.put(R.id.torch_button, 2);
        sViewsWithIds.put(R.id.back_button, 3);
    }
    public final DecoratedBarcodeView barcodeScanner;
    public final View torchButton;
    public final View backButton;

    public FragmentQrLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 4 covers slots 0 to 3. Mapping runs inside the this() argument because
        // the final fields can only be set in the constructor that receives the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentQrLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A view absent from the tree leaves its slot null, so its field is null; a view of
        // another class fails the cast.
        barcodeScanner = (DecoratedBarcodeView) bindings[1];
        torchButton = (View) bindings[2];
        backButton = (View) bindings[3];
    }

    public static FragmentQrLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes a null DataBindingComponent; when attachToRoot is false, root only supplies
        // layout parameters and the view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_layout, root, attachToRoot, null);
    }
}
