package com.zenredor.menu.meetings;

import com.zenredor.R;
import com.zenredor.ui.fragments.BaseFragmentNew;

/**
 * One meeting's details, opened from lists, chats and pushes with ARGS_MEETING_ID,
 * ARGS_MEETING_URL and ARGS_MEETING_THING_ID.
 */
public class MeetingFragment extends BaseFragmentNew {

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_meeting;
    }
}
