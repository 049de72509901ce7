package com.dalveno.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalveno.seliconPlus.everest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout the app's mapper knows inflates through DataBindingUtil into a binding whose views
 * are all found: a binding class and its layout that drift apart fail here.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    @Test
    public void everyMappedLayoutGetsItsBindingWithAllItsViews() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> faults = new ArrayList<>();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) {
                continue;
            }
            mapped++;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        layout.getInt(null), new FrameLayout(context), false);
                if (binding == null) {
                    faults.add(layout.getName() + ": no binding");
                    continue;
                }
                for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                    for (Field field : type.getDeclaredFields()) {
                        boolean view = View.class.isAssignableFrom(field.getType())
                                || ViewDataBinding.class.isAssignableFrom(field.getType());
                        if (view && Modifier.isPublic(field.getModifiers()) && field.get(binding) == null) {
                            faults.add(layout.getName() + ": " + binding.getClass().getSimpleName() + "." + field.getName() + " not found");
                        }
                    }
                }
            } catch (RuntimeException e) {
                faults.add(layout.getName() + ": " + e);
            }
        }
        assertTrue(mapped > 500);
        assertEquals(String.join("\n", faults), 0, faults.size());
    }
}
