package core.binding;

import androidx.viewbinding.ViewBinding;

/**
 * The view-binding type that bindings importing it implement: androidx's ViewBinding.
 */
public interface RootBinding extends ViewBinding {
}
