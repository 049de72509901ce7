/*
 * Collects the default x1_2 initializers: a d_2 instance when d_2.c() is true, then a c_2 instance
 * when c_2.a() is true; the list may be empty.
 */
package camera.viewmodel;

import camera.viewmodel.c_2;
import camera.viewmodel.d_2;

import androidx.camera.core.impl.x1_2;

import java.util.ArrayList;
import java.util.List;

public class CameraInitializers {
    static List<x1_2> createDefaultInitializers() {
        List<x1_2> initializers = new ArrayList<>();
        if (d_2.c()) {
            initializers.add(new d_2());
        }
        if (c_2.a()) {
            initializers.add(new c_2());
        }
        return initializers;
    }
}
