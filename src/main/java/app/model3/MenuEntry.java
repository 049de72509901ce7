package app.model3;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One menu entry: a title and icon, and either a navigation destination or an activity class to
 * open with its arguments. Parcelable, so a menu can travel in fragment arguments.
 */
public class MenuEntry implements Parcelable {

    private int titleRes;
    private String label;
    private int iconRes;
    private boolean localIcon;
    private int destinationId;
    private Class<?> activityClass;
    private Bundle args;
    private boolean withBadge;
    private boolean showCount;
    private String countKey;

    public MenuEntry(String label, int iconRes) {
        this.label = label;
        this.iconRes = iconRes;
    }

    public MenuEntry(String label, int iconRes, Class<?> activityClass, Bundle args) {
        this(label, iconRes);
        this.activityClass = activityClass;
        this.args = args;
    }

    public MenuEntry(int titleRes, int iconRes, int destinationId) {
        this(titleRes, iconRes, false, destinationId, null);
    }

    public MenuEntry(int titleRes, int iconRes, int destinationId, Bundle args) {
        this(titleRes, iconRes, false, destinationId, args);
    }

    public MenuEntry(int titleRes, int iconRes, boolean localIcon, int destinationId) {
        this(titleRes, iconRes, localIcon, destinationId, null);
    }

    public MenuEntry(int titleRes, int iconRes, boolean localIcon, int destinationId, Bundle args) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.localIcon = localIcon;
        this.destinationId = destinationId;
        this.args = args;
    }

    public MenuEntry(int titleRes, int iconRes, Class<?> activityClass, Bundle args, boolean localIcon) {
        this(titleRes, iconRes, localIcon, 0, args);
        this.activityClass = activityClass;
    }

    protected MenuEntry(Parcel in) {
        titleRes = in.readInt();
        label = in.readString();
        iconRes = in.readInt();
        localIcon = in.readByte() != 0;
        destinationId = in.readInt();
        String className = in.readString();
        if (className != null) {
            try {
                activityClass = Class.forName(className);
            } catch (ClassNotFoundException e) {
                activityClass = null;
            }
        }
        args = in.readBundle(getClass().getClassLoader());
        withBadge = in.readByte() != 0;
        showCount = in.readByte() != 0;
        countKey = in.readString();
    }

    public static final Creator<MenuEntry> CREATOR = new Creator<MenuEntry>() {
        @Override
        public MenuEntry createFromParcel(Parcel in) {
            return new MenuEntry(in);
        }

        @Override
        public MenuEntry[] newArray(int size) {
            return new MenuEntry[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(titleRes);
        dest.writeString(label);
        dest.writeInt(iconRes);
        dest.writeByte((byte) (localIcon ? 1 : 0));
        dest.writeInt(destinationId);
        dest.writeString(activityClass == null ? null : activityClass.getName());
        dest.writeBundle(args);
        dest.writeByte((byte) (withBadge ? 1 : 0));
        dest.writeByte((byte) (showCount ? 1 : 0));
        dest.writeString(countKey);
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getTitleResId() {
        return titleRes;
    }

    public int getTitle() {
        return titleRes;
    }

    /**
     * The title resource, which the menu adapters set as the label text.
     */
    public int getLabel() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getIconResId() {
        return iconRes;
    }

    public int getIcon() {
        return iconRes;
    }

    public boolean isLocalIcon() {
        return localIcon;
    }

    /**
     * The builders mark an item whose icon is a drawable of the app under each of these names.
     */
    public void setEnabled(boolean localIcon) {
        this.localIcon = localIcon;
    }

    public void setFlagged(boolean localIcon) {
        this.localIcon = localIcon;
    }

    public void setMarked(boolean localIcon) {
        this.localIcon = localIcon;
    }

    public void setVisible(boolean localIcon) {
        this.localIcon = localIcon;
    }

    public int getDestinationId() {
        return destinationId;
    }

    public int getNavigationId() {
        return destinationId;
    }

    public Class<?> getActivityClass() {
        return activityClass;
    }

    public Bundle getArgs() {
        return args;
    }

    public Bundle getArguments() {
        return args;
    }

    public Bundle getBundle() {
        return args;
    }

    public void setWithBadge(boolean withBadge) {
        this.withBadge = withBadge;
    }

    public void setShowCount(boolean showCount) {
        this.showCount = showCount;
    }

    /**
     * The key of the pending count this item shows.
     */
    public String getKey() {
        return countKey;
    }

    public void setCountKey(String countKey) {
        this.countKey = countKey;
    }
}
