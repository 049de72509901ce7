package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.vehicle.UserVehicleDTO;

public abstract class VehicleItemBinding2 extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView primaryText;
    public final TextView secondaryText;
    /**
     * Not set by the constructor; it stays null until a subclass's setVehicle assigns it.
     */
    protected UserVehicleDTO vehicle;

    protected VehicleItemBinding2(Object bindingComponent, View root, int localFieldCount, ImageView iv,
                                  TextView primary, TextView secondary) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = iv;
        this.primaryText = primary;
        this.secondaryText = secondary;
    }

    public abstract void setVehicle(UserVehicleDTO vehicle);
}
