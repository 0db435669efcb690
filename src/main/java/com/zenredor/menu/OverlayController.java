/*
 * All the work happens in the constructor: it binds the overlay view, sets the four texts from
 * App.data's translation, applies the regular and bold fonts and the global button color, and
 * installs the dismiss listener. It keeps no field; only the listener lambda captures onDismiss.
 */
package com.zenredor.menu;

import android.view.View;

import com.zenredor.App;
import com.zenredor.commons.ext.FontExt;
import com.zenredor.databinding.LayoutScheduleFirstTimeOverlayBinding;
import com.zenredor.util.UIUtils;
import com.zenredor.util.model.Translation;

/**
 * Fills the schedule's first-time overlay, which points at the top navigator (its two buttons
 * copy the schedule's "Event Program" / "My Schedule" tabs). "Got it" stores that the overlay was
 * seen, so it shows once, and then calls onDismiss, which removes it.
 */
public class OverlayController {

    public OverlayController(View overlay, Runnable onDismiss) {
        LayoutScheduleFirstTimeOverlayBinding binding = LayoutScheduleFirstTimeOverlayBinding.bind(overlay);
        // Read once, so a translation changed later does not reach these texts.
        Translation translation = App.data.getTranslation();

        binding.overlayText.setText(translation.scheduleOverlayText);
        binding.overlayButton.setText(translation.scheduleOverlayButtonText);
        binding.overlayEventProgramButton.setText(translation.scheduleButtonsEventProgram);
        binding.overlayMyScheduleButton.setText(translation.scheduleButtonsMySchedule);
        FontExt.setFont(App.latoRegular, binding.overlayText);
        FontExt.setFont(App.latoBold, binding.overlayButton, binding.overlayEventProgramButton,
                binding.overlayMyScheduleButton);
        UIUtils.setButtonTextColorGlobalColor(binding.overlayButton);

        binding.overlayButton.setOnClickListener(v -> {
            // The flag is stored before onDismiss runs, so it is set even if the dismiss callback
            // fails.
            App.data.setFirstTimeOnMeetings(false);
            onDismiss.run();
        });
    }
}
