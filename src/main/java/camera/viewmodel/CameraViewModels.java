/*
 * Builds one y1_2 from the default initializers when the class loads and answers every
 * getViewModel call through its b method.
 */
package camera.viewmodel;

import androidx.camera.core.impl.x1_2;
import androidx.camera.core.impl.y1_2;

public class CameraViewModels {
    private static final y1_2 provider;

    static {
        provider = new y1_2(CameraInitializers.createDefaultInitializers());
    }

    public static <T extends x1_2> T getViewModel(Class<T> viewModelClass) {
        return provider.b(viewModelClass);
    }
}
