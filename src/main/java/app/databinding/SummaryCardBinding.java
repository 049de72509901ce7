/*
 * Base type for a summary card made of a chip, a divider, left and right panels and five
 * TextViews. It declares eight abstract setters: label, total, value, unit, target, achieved,
 * subtitle and enabled. Subclasses pass the nine views through the constructor and implement the
 * setters. Each setter has a protected field of the matching type. Only enabled is primitive, so
 * it reads false until set, while the other fields start as null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class SummaryCardBinding extends ViewDataBinding {
	
	public abstract void setLabel(String label);
	
	public abstract void setTotal(Double total);
	
	public abstract void setValue(String value);
	
	public abstract void setUnit(String unit);
	
	public abstract void setTarget(Double target);
	
	public abstract void setAchieved(Double achieved);
	
	public abstract void setSubtitle(String subtitle);
	
	/**
	 * This setter takes a primitive, so callers cannot pass null here, unlike the Double setters
	 * for total, target and achieved.
	 */
	public abstract void setEnabled(boolean enabled);
	
	@Nullable
	public final com.google.android.material.chip.Chip chip;
	@Nullable
	public final android.view.View divider;
	@Nullable
	public final android.widget.LinearLayout leftPanel;
	@Nullable
	public final android.widget.LinearLayout rightPanel;
	@Nullable
	public final android.widget.TextView labelText;
	@Nullable
	public final android.widget.TextView valueText;
	@Nullable
	public final android.widget.TextView totalText;
	@Nullable
	public final android.widget.TextView targetText;
	@Nullable
	public final android.widget.TextView achievedText;
	
	@Nullable
	protected String label;
	@Nullable
	protected Double total;
	@Nullable
	protected String value;
	@Nullable
	protected String unit;
	@Nullable
	protected Double target;
	@Nullable
	protected Double achieved;
	@Nullable
	protected String subtitle;
	protected boolean enabled;
	
	protected SummaryCardBinding(
			@NonNull Object bindingComponent,
			@NonNull View root,
			int localFieldCount,
            @NonNull com.google.android.material.chip.Chip chip,
            @NonNull android.view.View divider,
            @NonNull android.widget.LinearLayout leftPanel,
            @NonNull android.widget.LinearLayout rightPanel,
            @NonNull android.widget.TextView labelText,
            @NonNull android.widget.TextView valueText,
            @NonNull android.widget.TextView totalText,
            @NonNull android.widget.TextView targetText,
            @NonNull TextView achievedText) {
		// localFieldCount sizes the observer slots a subclass can register with ViewDataBinding.
		super(bindingComponent, root, localFieldCount);
		
		this.chip = chip;
		this.divider = divider;
		this.leftPanel = leftPanel;
		this.rightPanel = rightPanel;
		this.labelText = labelText;
		this.valueText = valueText;
		this.totalText = totalText;
		this.targetText = targetText;
		this.achievedText = achievedText;
	}
}
