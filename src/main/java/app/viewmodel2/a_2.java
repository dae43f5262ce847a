/*
 * Abstract view-model factory that links each created model to a saved-state handle. For a key, c
 * builds a SavedStateHandleController from the owner's registry and lifecycle plus the default
 * args. It then asks the subclass's d to build the model with the controller's handle, and stores
 * the controller on the model as a tag. a uses the class's canonical name as that key. b passes an
 * existing model to SavedStateHandleController.f with the same registry and lifecycle.
 */
package app.viewmodel2;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public abstract class a_2 extends c0_2.c_2 {

    public final Bundle c;
    public final g_2 b;
    public final SavedStateRegistry a;

    public a_2(androidx.savedstate.b_2 owner, Bundle defaultArgs) {
        this.a = owner.getSavedStateRegistry();
        this.b = owner.getLifecycle();
        this.c = defaultArgs;
    }

    @Override // androidx.lifecycle.c0_2.c_2
    public void b(b0_2 viewModel) {
        SavedStateHandleController.f(viewModel, this.a, this.b);
    }

    @Override // androidx.lifecycle.c0_2.c_2
    public final <T extends b0_2> T a(Class<T> modelClass) {
        // Local and anonymous classes have a null canonical name, which is why they are rejected
        // below.
        String canonicalName = modelClass.getCanonicalName();
        if (canonicalName != null) {
            return (T) c(canonicalName, modelClass);
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    public abstract <T extends b0_2> T d(String key, Class<T> modelClass, w_2 handle);

    @Override // androidx.lifecycle.c0_2.c_2
    public final <T extends b0_2> T c(String key, Class<T> modelClass) {
        SavedStateHandleController controller = SavedStateHandleController.h(this.a, this.b, key, this.c);
        T viewModel = (T) d(key, modelClass, controller.e);
        // b0_2.c keeps a tag already stored under this key, and closes the controller at once if
        // the model has already been cleared.
        viewModel.c("androidx.lifecycle.savedstate.vm.tag", controller);
        return viewModel;
    }
}
