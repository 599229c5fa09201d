package de.quavotro.hansebaby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import de.quavotro.hansebaby.R;

/**
 * A view binding for {@link de.quavotro.hansebaby.R.layout#fragment_reminder}.
 */
public final class FragmentReminderBinding implements ViewBinding {

    /**
     * The root is cast to ScrollView in bind; a different top element throws ClassCastException
     * there.
     */
    @NonNull
    private final ScrollView rootView;


    /**
     * A button for the app settings.
     */
    @NonNull
    public final MaterialButton buttonAppSettings;

    /**
     * A switch to turn receiving reminders on or off.
     */
    @NonNull
    public final Switch switchReceiveReminders;

    /**
     * The text for receiving reminders.
     */
    @NonNull
    public final TextView tvReceiveReminders;


    /**
     * Internal constructor.
     *
     * @param rootView The root view of this layout.
     *
     * @param buttonAppSettings A button for the app settings.
     *
     * @param switchReceiveReminders The switch for receiving reminders.
     *
     * @param tvReceiveReminders A TextView for receiving reminders.
     */
    private FragmentReminderBinding(@NonNull ScrollView rootView,
                                    @NonNull MaterialButton buttonAppSettings,
                                    @NonNull Switch switchReceiveReminders,
                                    @NonNull TextView tvReceiveReminders) {
        this.rootView = rootView;
        this.buttonAppSettings = buttonAppSettings;
        this.switchReceiveReminders = switchReceiveReminders;
        this.tvReceiveReminders = tvReceiveReminders;
    }


    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }


    /**
     * Creates a new instance from the given layout inflater.
     *
     * @param inflater A LayoutInflater to inflate the XML view hierarchy.
     *
     * @return The FragmentReminderBinding from inflating  R.layout.fragment_reminder.
     */
    @NonNull
    public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent yields a detached root without container LayoutParams.
        return inflate(inflater, null, false);
    }


    /**
     * Creates a new instance from the given layout inflater.
     *
     * @param inflater A LayoutInflater to inflate the XML view hierarchy.
     *
     * @param parent A ViewGroup with
     *        LayoutParams to use when inflating the XML view hierarchy.
     *
     * @param attachToParent A Boolean specifies whether
     *        the inflated XML view hierarchy should be attached to the parent view.
     *
     * @return The FragmentReminderBinding from inflating  R.layout.fragment_reminder.
     */
    @NonNull
    public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // This inflates without attaching, so the return value is the layout root and not the
        // parent. The parent only contributes LayoutParams.
        View root = inflater.inflate(R.layout.fragment_reminder, parent, false);

        // Callers passing true must pass a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Binds all required views from the given root view
     * into a new FragmentReminderBinding.
     *
     * @param rootView The view hierarchy of {@link de.quavotro.hansebaby.R.layout#fragment_reminder}.
     *
     * @return The FragmentReminderBinding for the given view hierarchy.
     */
    @NonNull
    public static FragmentReminderBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so it identifies the first missing view after a break.
        int id;
        missingId:
        {
            id = R.id.button_app_settings;
            MaterialButton buttonAppSettings = rootView.findViewById(id);
            if (buttonAppSettings == null) {
                break missingId;
            }

            // findViewById's generic result is cast on assignment. An element of another type
            // under this ID throws ClassCastException instead of breaking out.
            id = R.id.switch_receive_reminders;
            Switch switchReceiveReminders = rootView.findViewById(id);
            if (switchReceiveReminders == null) {
                break missingId;
            }

            id = R.id.tv_receive_reminders;
            TextView tvReceiveReminders = rootView.findViewById(id);
            if (tvReceiveReminders == null) {
                break missingId;
            }

            // Constructed only when all three lookups succeeded.
            return new FragmentReminderBinding((ScrollView) rootView, buttonAppSettings,
                                               switchReceiveReminders, tvReceiveReminders);
        }
        // Missing required view with ID: id
        String resourceName = rootView.getResources().getResourceName(id);
        // The resource name names the missing ID as package:id/entry, e.g. ending in
        // id/tv_receive_reminders.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
