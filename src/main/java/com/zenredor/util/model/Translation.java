/*
 * Holds user-facing text in two independent stores: a key-to-text map filled at run time and read
 * through getString and contains, and many public String fields preset to English defaults that
 * callers read or overwrite directly. The map can be replaced whole with setTranslationMap or
 * merged into with addTranslationMap. Neither method touches the fields, and getString never falls
 * back to them. A key with no text comes back as the key itself, so a missing entry shows its key
 * instead of blank text. The class implements Serializable, and the HashMap and String values it
 * holds are serializable as well.
 */
package com.zenredor.util.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * There is no constructor, so the implicit no-argument one gives each instance an empty map and
 * every field at its default.
 */
public class Translation implements Serializable {
    /**
     * Starts as an empty HashMap so contains and getString work before any setter runs.
     * setTranslationMap can later store any map, including null. The null checks in contains and
     * getString handle that case, but addTranslationMap would then throw NullPointerException at
     * put.
     */
    private Map<String, String> translationMap = new HashMap<>();

    /**
     * Public, static and not final, so any code can reassign it for all instances. Its value
     * matches the name of the interestShownLabelMobile field, but nothing here connects the two,
     * and getString looks it up only in the map.
     */
    public static String INTEREST_SHOWN = "interestShownLabelMobile";
    /**
     * A key string with no matching field in this class. getString(MEETING_STATUS) returns the
     * mapped text, or "meetingStatus" itself when the map has no entry for it.
     */
    public static String MEETING_STATUS = "meetingStatus";

    /**
     * Stores the given reference rather than copying entries, so entries loaded earlier are
     * dropped. Later changes the caller makes to that map show through here, and later
     * addTranslationMap calls write into the caller's own map.
     */
    public void setTranslationMap(Map<String, String> translationMap) {
        this.translationMap = translationMap;
    }

    /**
     * Merges one key at a time, so a key present in both maps ends with the incoming text: {a=1}
     * merged with {a=2, b=3} gives {a=2, b=3}. Keys absent from the argument are kept. A null
     * argument throws NullPointerException at keySet(), and so does a null current map at put.
     */
    public void addTranslationMap(Map<String, String> translationMap) {
        for (String key : translationMap.keySet()) {
            this.translationMap.put(key, translationMap.get(key));
        }
    }

    /**
     * Reports whether the key is present, not whether it has text. A key mapped to null gives true
     * here, while getString returns the key for it. With a null map the result is false for every
     * key.
     */
    public boolean contains(String k) {
        if (translationMap == null) {
            return false;
        }
        return translationMap.containsKey(k);
    }

    /**
     * Reads only the map; the public fields below are never consulted. With a null map the result
     * is the literal text "NULL" for every key, whatever the key.
     */
    public String getString(String key) {
        if (translationMap == null) {
            return "NULL";
        }

        // A HashMap accepts a null key, so getString(null) returns any text stored under null.
        // Without such an entry, the fallback below returns null.
        String message = translationMap.get(key);

        // Covers both an absent key and a key stored with a null value, and the result cannot tell
        // them apart. Example: with {meetingStatus=Status}, getString("meetingStatus") gives
        // "Status" and getString("other") gives "other".
        if (message == null) {
            return key;
        }

        return message;
    }

    /**
     * The default texts start here. Each is a public, non-final instance field, so it can be read
     * or replaced per instance without touching the map. This one splits its paragraphs with
     * "\r\n\r\n", giving a blank line between them where both characters are honoured.
     */
    public String aboutAboutUsBody = "We believe that the key to a better future lies in collaboration among professionals. Our aim is to facilitate this by building the fastest and easiest way to get handshakes and start collaborating with like-minded people. \r\n\r\nA place that doesn’t limit our ability to do so because of our location or existing connections. A place where the only thing that matters is two people being interested in collaborating with each other.\r\n\r\nSimply join the communities that interest you, get handshakes with fellow members, and start collaborating!";
    public String aboutAboutUsHeader = "About us";
    public String meetingErrorFillOutAllFields = "You need to fill out date, time and location to create a meeting.";
    public String homeInterestedInYou = "Interested In You";
    public String homeInterested =  "Your 'Interested' List";
    public String homeSkipped = "Your 'Skip' list";
    public String homeRecommendationsHeader = "Recommendations";
    public String exhibitorListSearchForName = "Search by name and keyword";
    public String exhibitorLinks = "Links";
    public String exhibitorLinksTwitter = "Twitter";
    public String exhibitorDescription = "Description";
    public String exhibitorLinksLinkedIn = "LinkedIn";
    public String exhibitorLinksWebsite = "Website";
    public String exhibitorLinksFacebook = "Facebook";
    public String pendingMeetingsLimitReachedPopupTitle = "Pending meetings limit reached";
    public String apptourDone = "Done";
    public String apptourNext = "Next";
    public String apptourSkip = "Skip";
    public String loginErrorGeneral = "Your credentials are not correct. Please try again.";
    public String toolbarMore = "More";
    public String communitiesCommunitiesSwipeButton = "Swipe";
    public String communitiesCommunitiesSwipingButton = "Swiping";
    public String communitiyNoCardsSwitch = "Change community";
    public String showInterest = "Show Interest";
    /**
     * The %@ token appears twice in this text, so replacing only the first occurrence leaves the
     * second visible.
     */
    public String communitiesInterestedSubTitle = "If you would like to talk to %@ , press interested. This is anonymous and only when %@ swipes interested back, you have a handshake.";
    public String communitiesInterestedTitle = "Interested?";
    public String communitiesLaterAlert = "Later";
    /**
     * %@ appears once here, in the same style as the Interested text above.
     */
    public String communitiesLaterSubTitle = "If you are not interested in talking to %@ , press later. This is anonymous and people will show up again.";
    public String communitiesLaterTitle = "Later?";
    public String communitiesNoCardsOverlayEndTitle = "Well done!";
    /**
     * <community> is an angle-bracket token, unlike the %@ tokens in the texts just above.
     */
    public String communitiesNoCardsSingleCommunityBody = "You swiped everyone in the <community> Community.";
    public String communitiesPopupJoined = "Joined";
    public String communitiesPopupSearchBarPlaceholder = "Search Communities";
    public String settingsGeneral = "General";
    public String settingsCommunity = "Community";
    public String communitiesSwipeLeftOverlay = "Later";
    public String communitiesSwipeRightOverlay = "Interested!";
    public String conversationInputHint = "Type message";
    public String conversationTitle = "Chats";
    public String editCommunityWebsite = "Website URL";
    public String editProfileBasicInfo = "Profile Details";
    public String editProfileCompany = "(Most Recent) Company";
    public String editProfileConfirmDeleteAccount = "Are you sure you want to delete your account?";
    public String editProfileDeleteAccount = "Delete account";
    public String editProfileDeleteCompleted = "Profile deleted";
    public String editProfileJobCompany = "Summary";
    public String editProfileJobTitle = "(Most Recent) Job Title";
    public String editProfileLocation = "Location";
    public String errorConnectionAlert = "An error occurred. Please check your internet connection.";
    public String errorConnectionAlertText = "An error occurred. Please check your internet connection and try again";
    public String errorRandomErrorAlertText = "An error occurred";
    public String errorUnknownError = "An unknown error occurred ";
    public String feedbackEmailAddress = "support@events.example";
    public String feedbackEmailSubject = "Feedback for Example Events";
    public String mobileGeneralUserFeedbackLink = "https://feedback.example/to/FORM_ID_PLACEHOLDER";
    public String myProfileImageUploadFailed = "Something happened with your profile image upload. Please try again.";
    /**
     * The "\n" forces a line break between the two phrases.
     */
    public String loginLoadingText = "All professionals in the world,\njust a handshake away";
    public String matchCongratulationsText = "Handshake!";
    /**
     * <NAME> is upper case here and in matchMutualInterestText, while later texts use lower-case
     * tokens such as <user_name>. Token matching on exact text treats the two as different.
     */
    public String matchHandshakeMsgFallback = "Hi <NAME>, great to meet you!";
    public String matchKeepSwipingButtonTitle = "Keep swiping";
    public String matchMutualInterestText = "<NAME> and you want to talk to each other";
    public String matchSendMessageButtonTitle = "Send Message";
    public String myProfileLogout = "Log Out";
    public String myProfileLogoutAlert = "Are you sure you want to log out?";
    public String utilCancel = "Cancel";
    public String utilDelete = "Delete";
    public String utilLoading = "Loading....";
    public String whiteLabelBadgeIdLandingScreenLoginButton = "Login";
    public String utilNo = "No";
    public String communitiesSearchNoneFound = "Couldn't find any community by that name.";
    public String utilOk = "OK";
    public String utilPlaceholderWriteHere = "Write here";
    public String utilRetry = "Retry";
    public String utilClose = "Close";
    /**
     * Square-bracket tokens such as "[app_name]" are placeholders as well. Placeholder styles
     * differ from string to string (%@, <...>, [...], &lt;...&gt;), so whoever substitutes must
     * use the exact token found in each text.
     */
    public String whiteLabelLoginScreenDescription = "Welcome to [app_name]. Please log in below to get started.";
    /**
     * Holds the same default as whiteLabelBadgeIdLandingScreenLoginButton, but the two are
     * separate fields, so changing one leaves the other as it is.
     */
    public String whiteLabelBadgeIdLandingScreeLoginButton = "Login";
    public String swipeScreenNoCommunitiesTitle = "Welcome to [app_name]!";
    public String utilSave = "Save";
    public String settingsAboutUs = "About us & Legal";
    public String settingsUserFeedback = "User Feedback";
    public String settingsLogout = "Sign Out";
    public String swipeScreenNavbarLeftHeader = "Currently discovering";
    public String swipeScreenSwitchButton = "Switch";
    public String profileHeadlineTitle = "Headline";
    public String toolbarHome = "Home";
    public String toolbarChats = "Chats";
    public String toolbarProfile = "Profile";
    public String emptyChatListDescription = "This is where you can chat with your handshakes, start swiping to get your first handshake!";
    public String attendeeListTitle = "Attendee List";
    /**
     * "\n" splits this loading text across two lines.
     */
    public String swipeScreenFetchingRecommendations = "Fetching your\nrecommendations...";
    public String whiteLabelBadgeIdLandingScreenSponsorLabel = "In partnership with";
    public String communtityNoCardsSwipeAgain = "Swipe Again";
    public String communityNoCardsSwipeAgainDisabled = "You have swiped everyone";
    public String utilAdd = "Add";
    public String editProfileRecommendationsHeader = "Recommendation Preferences";
    public String meetingsAcceptButton = "Accept";
    public String meetingsDeclineButton = "Decline";
    public String meetingsRescheduleButton = "Reschedule";
    public String meetingsDeclined = "Declined";
    public String scanYouScanned = "You scanned";
    public String mobileBadgeScanToastBodySuccess = "Press here to see full profile";
    public String scanActionLabel = "Scan a Badge";
    public String scannedListLabel = "Your Scan List";
    public String scannedByListLabel = "Your Scanned By List";
    public String scanHeader = "Badge scanning";
    public String scanErrorText = "Please try again";
    public String scanErrorHeader = "The Badge id scan failed";
    public String mobileBadgeScanToastHeader = "Badge id scanned successful";
    public String scanBadgeNotRecognized = "Badge Not Recognized";
    public String mobileBadgeScanToastBody = "Saved for later until connection is back";
    public String scanListHeader = "Scanned badge id";
    public String scanListWaitingForConnection = "Waiting for connection";
    public String matchMutualRequestButton = "Request a Meeting";
    public String meetingsScheduled = "Scheduled";
    public String meetingsExpired = "Expired";
    public String toolbarMeetings = "Meetings";
    public String meetingsNewMeetingDatePlaceholder = "Tap to select date";
    public String meetingsNewMeetingTimePlaceholder = "Tap to select time";
    public String meetingsNewMeetingLocationPlaceholder = "Tap to select location";
    public String meetingsNewMeetingDateHeader = "Date";
    public String meetingsNewMeetingTimeHeader = "Time";
    public String meetingsNewMeetingLocationHeader = "Location";
    public String meetingsNewMeetingCommentPlaceholder = "Add a short comment to your meeting request";
    public String meetingsNewMeetingDatePickerTitle = "Select a date";
    public String meetingsNewMeetingTimePickerTitle = "Select a time";
    public String meetingsNewMeetingLocationPickerTitle = "Select a location";
    public String meetingsRescheduleMeetingTitle = "Reschedule Meeting";
    public String meetingsEmptyScheduled = "This is where you will find your scheduled meetings. Take a look at your pending meetings, request a meeting from your chats or press below to get handshakes";
    public String loginBadgeIdRetrieveSuccessButton = "Go to Login";
    public String loginBadgeIdRetrieveLinkPressHere = "Press here";
    public String loginSSOButton = "Log in with [idp_name]";
    public String loginSSOEmail = "E-mail";
    public String loginSSOPassword = "Password";
    public String meetingParticipantsTitle = "Participants";
    public String awaitingResponseText = "Awaiting response";
    public String splashLoadingText = "Loading Your Experience";
    public String connectionError = "No internet connection";
    public String connectionBack = "Your connection is back!";
    public String promotedThingLabel = "Featured";
    public String connectionErrorScreenText1 = "Lightning struck and no handshake could be made.";
    public String connectionErrorScreenText2 = "Make sure you’re connected to the internet and please try again.";
    public String connectionErrorTitle = "Whoops!";
    public String connectionErrorRetry = "Try again";
    public String toolbarNotifications = "Notifications";
    public String meetingsEmptyButton = "Start Networking";
    public String meetingsPending = "Pending";
    public String loginSSOLoginHint = "Login";
    public String scheduleButtonsMySchedule = "My Schedule";
    public String scheduleButtonsEventProgram = "Event Program";
    public String whiteLabelLoginBadgeAndEmailEmail = "Email";
    /**
     * Same default as whiteLabelLoginBadgeAndEmailEmail. The fields are independent, so each needs
     * its own update.
     */
    public String aid315whiteLabelLoginBadgeAndEmailEmail = "Email";
    public String sessionScreenTitle = "Session";
    public String sessionScreenAddToSchedule = "Add to schedule";
    public String sessionScreenRemoveFromSchedule = "Remove from schedule";
    public String sessionScreenSpeakers = "Speakers";
    public String sessionScreenShowMore = "Show more";
    public String sessionScreenExternalPolling = "Polling and Q&A";
    public String meetingScheduleHeadline = "Meeting";
    public String gdprConsentConfirmationButton = "Start Networking";
    /**
     * Contains HTML anchor markup with escaped double quotes, so it reads as intended only where
     * the text is rendered as HTML. Shown as plain text, the tags appear literally.
     */
    public String EULAAgreeDescription = "By logging in you agree to our <a href=\"https://events.example/terms-of-use\">Terms & Conditions</a>";
    public String editProfileFirstNameLabel = "First Name";
    public String editProfileLastNameLabel = "Last Name";
    public String searchChats = "Search Chats";
    public String searchEventPrefix = "Search";
    /**
     * The placeholders here are HTML-escaped (&lt; &gt;), so a plain search for "<meeting_limit>"
     * will not match until the text has been unescaped. "\n" splits the text into two lines.
     */
    public String pendingMeetingTooltip = "There is a limit of &lt;meeting_limit&gt; meetings that you can have pending for &lt;event_name&gt;. \nYou can still request &lt;requests_left&gt; more meetings before you’ve reached the limit.";
    public String pendingMeetingTooltipTitle = "Pending Meeting Limit";
    public String moreTitlePrivacyPolicy = "Privacy Policy";
    public String moreTitleAcceptableUsePolicy = "Acceptable Use Policy";
    public String permissionForbiddenMessage = "This action is forbidden";
    public String gripIdNotValidMessage = "ExampleID is not valid, please contact event organiser.";
    public String loginClaimWithBadgeId = "Claim account with my Badge ID";
    public String newLoginRegisterOnWebsiteButtonText = "Go to event website to register";
    public String loginForgotEmail = "Don't know your email?";
    public String loginInstructions2 = "Type the email address you were provided when you registered for [event_name].";
    /**
     * Same default, including the [event_name] token, as loginInstructions2. The two fields are
     * independent.
     */
    public String aid315loginInstructions2 = "Type the email address you were provided when you registered for [event_name].";
    public String loginEmailContainerError = "Email address not registered for this event.";
    public String loginForgotPassword = "Forgot or don't know your password?";
    public String loginEmailMagicLink = "Email me a magic link";
    public String loginPasswordInvalid = "Your password is incorrect, please try again";
    public String loginInstructions3 = "Enter your Password";
    public String newLoginPasswordGreeting = "Hi [name]";
    public String newLoginUserNotFound = "User account not available";
    public String newLoginUserEmailLinkTitle = "An email is on its way";
    /**
     * Holds two tokens, [email] and [app_name], and each must be replaced separately.
     */
    public String newLoginUserEmailLinkDescription = "We just sent an email to [email]. Go check your mailbox and click the email to login and experience the [app_name] event.";
    public String loginBadgeIdInstructions = "Enter the Badge ID you received in your welcome email when you registered for the event.";
    public String loginBadgeError1 = "Your Badge ID is not recognized, please try again";
    public String loginAccountAlready = "Already have an account?";
    public String loginClaimAccount = "Claim Account";
    public String loginForgotBadgeId = "Don't know your badge ID?";
    public String loginRequestBadgeReminder = "Request Reminder";
    public String newLoginEnterBadgeAlreadyHave = "Have your badge already?";
    public String newLoginEnterBadgeScan = "Scan your badge";
    public String loginBadgeError2 = "Badge ID already claimed";
    public String loginBadgeRegistration = "Badge ID / Registration ID";
    public String loginCreateAccountBelow = "Please create a password for your account and use this password the next time you log in.";
    public String loginEmailBadgeComboError = "Your email or password is not recognized, please try a different email address";
    public String newLoginCreateAccountPasswordHint = "Choose Password";
    public String loginCreateAccount = "Create Account";
    /**
     * The six-character minimum is stated only in this text; nothing in this class checks password
     * length. If the rule changes elsewhere, this text has to be changed to match.
     */
    public String passwordLength = "This password is too short, please have at least 6 characters";
    public String profileQRCodeText = "Your [event_name] QR Code";
    public String sessionMaxAttendeesReached = "Maximum number of attendees reached";
    public String loginContactSupport = "Contact support";
    public String loginHavingTrouble = "Still having trouble?";
    /**
     * [user_name] appears here in square brackets, while chatInterestedTitle below uses
     * <user_name> for the same name. A replacement written for one form leaves the other
     * untouched.
     */
    public String ratingButtonsMeetingTitle = "How would you rate your meeting with [user_name]?";
    public String ratingButtonsMeetingSubtitle = "Ratings are private and collected for statistical reasons only";
    public String ratingButtonsGood = "Good";
    public String ratingButtonsBad = "Bad";
    public String ratingButtonsMeetingDidntHappen = "Didn’t Happen";
    /**
     * [session_name] is the only token; the surrounding question mark stays after substitution.
     */
    public String ratingButtonsSessionTitle = "How would you rate the session [session_name]?";
    public String ratingButtonsDialogTitle = "Feedback is Anonymous";
    public String ratingButtonsDialogSessionText = "To improve your experience at this and future events we kindly ask you to anonymously rate sessions with “Good”, “Didn’t Go” and “Bad”";
    public String ratingButtonsDialogMeetingText = "To improve your experience at this and future events we kindly ask you to anonymously rate meetings with “Good”, “Didn’t Happen” and “Bad”";
    public String scheduleOverlayText = "Use the top navigator to switch between “My Schedule” and “Event Program”";
    public String scheduleOverlayButtonText = "Got It";
    public String meetingSentStatusSent = "Sent";
    public String meetingSentStatusSeen = "Seen";
    public String onboardingMetadataPlaceholder = "Please select some values to get better Recommendations";
    public String homeRecommendations = "Recommended For You";
    public String skip = "Skip";
    public String sessionDetailsPlacesAvailable = "Places Available";
    public String tags = "Tags";
    public String personalMessageTitle = "Personal Message";
    public String personalMessageButtonText = "Add a Personal Message";
    public String externalMeetingsInfoText = "Please go to the Matchmaking Platform on your desktop to cancel or change External Meetings";
    public String externalMeetingText = "External Meeting";
    public String onboardingConfirmPreferencesTitle = "Confirm your Preferences";
    public String onboardingConfirmPreferencesSubtitle = "You can always update your preferences in your profile";
    public String onboardingMetadataOptionsText = "Options";
    /**
     * These four texts each begin with a space and are wrapped in parentheses. Appending one to a
     * label such as "Industry" therefore yields "Industry (Multiple-Choice)" with no extra
     * separator.
     */
    public String Multichoice = " (Multiple-Choice)";
    public String Singlechoice = " (Single-Choice)";
    public String Multivaluefreeform = " (Multiple-Value Free Form)";
    public String Singlevaluefreeform = " (Single-Value Free Form)";
    public String profileMetadataText = "Change Networking Preferences";
    public String actionSelectSourceTitle = "Select source";
    public String actionTakeCameraPhotoItemTitle = "Take Camera Photo";
    public String actionSelectFromLibraryItemTitle = "Select from Library";
    public String sessions_speaking_at = "Speaking at";
    public String scheduleButtonSearch = "Search";
    public String scheduleButtonFilters = "Filters";
    public String scheduleSearchHint = "Search Event Program";
    public String scheduleFilterScreenTitle = "Manage Filters";
    public String scheduleFilterScreenClear = "Clear All";
    public String scheduleFilterScreenTrack = "Track";
    public String scheduleFilterScreenLocation = "Location";
    public String scheduleFilterScreenDate = "Date";
    public String scheduleFilterScreenSelected = "Selected";
    public String scheduleFilterScreenAny = "Any";
    public String scheduleFilterScreenShowResults = "Show Results";
    public String scheduleClearFilters = "Clear Filters";
    public String filtersClear = "Clear";
    public String listFiltersSearchHint = "Search for more results";
    public String listFiltersSearchHintGeneric = "Search";
    public String cardLinks = "Links";
    public String cardViewOnMap = "View on Map";
    public String unswipeDialogHeader = "Not interested anymore?";
    /**
     * [thing_name] is shared with unswipeSkipDialogText below, so one replacement routine with the
     * same token serves both texts.
     */
    public String unswipeDialogText = "Do you want to undo interested action on [thing_name]?";
    public String unswipeSkipDialogText = "Do you want to undo skip action on [thing_name]?";
    public String chatInterestedSkip = "Skip";
    public String chatInterestedHandshake = "Handshake";
    /**
     * <user_name> uses angle brackets here and in the description below, whereas the rating texts
     * above use [user_name].
     */
    public String chatInterestedTitle = "Connect with <user_name>";
    public String chatInterestedDescription = "<user_name> is interested in you. You can make it a handshake or send him a message right away to  connect.";
    public String workshopsOrganizerLabel = "Organizer";
    public String scheduleHeaderHappeningNow = "Happening Now";
    public String scheduleComingUpNext = "Upcoming";
    public String meetingActionUnavailableError = "meeting is not available for acceptance";
    public String multiuserMeetingMoreLabel = "more";
    public String multiuserMeetingMeetingTitlePrefix = "Meeting: ";
    public String scanActionError = "Scanning error";
    public String scheduleVirtualMeetingLabel = "Virtual meeting";
    public String meetingsVirtualRoomButtonInactive = "Virtual Meeting is not available yet";
    /**
     * <start_before_time> stands only for the number, since the text already supplies the word
     * "minutes" after it.
     */
    public String meetingsVirtualRoomClosedDescription = "Virtual Meeting Room will be available <start_before_time> minutes before meeting starts";
    public String meetingsVirtualRoomButton = "Open Virtual Meeting Room";
    public String meetingsVirtualRoomOpenError = "Unable to open virtual meeting room";
    public String eventTimezoneLabel = "in Event Time Zone";
    public String allEventsTimezoneLabel = "All times shown in";
    public String watchSessionRecording = "Watch Session Recording";
    public String watchLiveStream = "Watch Livestream";
    public String watchLiveStreamVonageTitle = "Virtual Meeting is not available";
    public String watchLiveStreamVonageSubtext = "Please use a web platform to access the virtual meeting";
    public String getSessionContent = "Get Session Content";
    public String utilSubmit = "Submit";
    public String existingFeedbackTitle = "Feedback: ";
    public String existingExtendedFeedbackTitle = "Reason: ";
    public String searchPlaceholder = "Search";
    public String manageSort = "Manage Sort";
    public String sortListHeaderNoValue = "None";
    public String meetingPast = "Past";
    public String meetings = "Meetings";
    public String sessionSponsor = "Session Sponsor";
    public String waveSessionWarningUnavailableOnMobile = "Wave sessions are available on the web platform only";
    public String copiedToClipboard = "Copied to clipboard!";
    /**
     * Same default as copiedToClipboard, held in a separate field that can be changed on its own.
     */
    public String teamsCopiedToClipboard = "Copied to clipboard!";
    public String noMorePlacesAvailableSessionWarningMessageOnMobile = "There are no more places available for this session";
    public String contactDetailsExplanationOnboardingMobile = "These are the contact details that can be shared with other attendees. You can change your visibility preferences to control who can see this information on your profile. Your contact details can be updated in your profile section after you complete the onboarding.";
    public String phoneNumber = "Phone Number";
    public String email = "Email";
    public String visibility = "Visibility";
    public String sharingPrivate = "Private";
    public String sharingConnections = "Connections Only";
    public String sharingPublic = "Public";
    public String publicTooltip = "Anyone in the event will be able to see your contact details on your profile page and in external exports";
    public String connectionsTooltip = "Your connections will see your contact details on your profile page, and will be accessible by their team members in external exports";
    public String privateTooltip = "No one will be able to see your contact details to reach out to you after the event";
    public String contactDetails = "Contact details ";
    public String contactDetailsAndVisibilityHeaderMobile = "Contact Details & Visibility Settings";
    public String contactDetailsExplanationMobile = "You can change the visibility of your contact details to control who can see this information.";
    public String emailTooltipMobile = "This is the email you use for logging into the platform. You can change your email on the web platform.";
    public String contactDetailsPrivate = "Contact details are private";
    public String inPerson = "In Person";
    public String virtual = "Virtual";
    public String canMeetInPerson = "Can meet in person";
    public String canMeetVirtually = "Can meet online";
    public String inPersonMeetingTag = "In-Person Meeting";
    public String scheduleMyScheduleSearchHint = "Search My Schedule";
    public String profileEditingDisabled = "Profile editing was disabled by the organiser";
    public String utilSortBy = "Sort";
    public String hostedBuyerMobileAppEmptyStateTitle = "Looking to network?";
    /**
     * [EVENTNAME] is upper case with no separator, unlike [event_name] in the login texts, so a
     * substitution keyed on one will not match the other. The "\n\n" leaves a blank line between
     * the two paragraphs.
     */
    public String hostedBuyerMobileAppEmptyStateMessage = "While you can use this app at any time before [EVENTNAME], you can only get recommendations and select meeting preferences on the web platform.\n\nIn the meantime, you can use this app to complete your profile or check the event agenda. App networking will become available when the event starts.";
    public String meetingsAvailableHybrid = "Available to meet in-person or virtually";
    public String meetingsAvailableVirtual = "Available to meet virtually only";
    public String meetingsAvailableInPerson = "Available to meet in-person only";
    public String utilChat = "Chat";
    public String errorDefault  = "Something went wrong. Please try again later.";
    public String findMeAt = "Find me at";
    public String removeConnection = "Remove Connection";
    public String connectionStatusSkipped = "Skipped";
    /**
     * INTEREST_SHOWN holds this field's name as its value. Calling getString(INTEREST_SHOWN)
     * returns the map entry, or the key itself, never this default.
     */
    public String interestShownLabelMobile = "You have shown interest in this profile";
    public String utilConnected = "Connected";
    public String mobileNotesHeader = "Notes";
    public String mobileNotesPlaceholder = "Notes are only shared with your team mates, not the lead";
    /**
     * Upper-case "SAVE", while utilSave holds "Save". Each field is used exactly as stored, so
     * case is not normalised anywhere in this class.
     */
    public String mobileNotesSaveButton = "SAVE";
    public String mobileNotesDeleteButton = "Delete";
    public String mobileNotesDeleteModal = "Are you sure you want to delete this note?";
    public String mobileNotesCopy = "Note Copied";
    public String mobileNotesDeleted = "Note Deleted";
    public String mobileCrowdConnectOptHeader = "Enable location based services?";
    /**
     * The escaped double quotes mark the two permission choices inside the text. They become plain
     * quote characters in the resulting string.
     */
    public String mobileCrowdConnectOptBody = "If you would like to navigate easily throughout the venue or to receive custom notifications even while the app is closed - please enable location based services and choose \"Allow while using the app\" followed by \"Always allow\"";
    public String mobileCrowdConnectOptButton = "Continue";
    public String mobileCrowdConnectOptInfo = "You can change this later in the app settings";
    public String mobileCrowdConnectOptSnack = "Please go to settings and turn on the location permissions to use navigation assistance";
    public String sapPassthruLoadingText = "We are checking your ticket to Sample Expo. If you do not have one, you will be redirected to the ticket shop. Please note that the verification of newly acquired tickets can take up to five minutes. Log-in might therefore be delayed.";
    public String ticketWalletValidSection = "Current";
    public String ticketWalletExpiredSection = "Expired";
    public String ticketWalletTitle = "Tickets";
    public String ticketWalletEmptyState = "We were not able to load any ticket(s).";
    public String missingScanId = "Please create your QR code";
    public String sessionJoinPermissionError = "You don't have permissions to add this session to your schedule. Please contact the organiser if you believe this to be an error.";
    public String mobileLeadScoreHeader = "Score";
    public String mobileLeadScoreSubtitle = "Rate the potential of this lead with your team";
    /**
     * "[limit]" is a placeholder for the pending-request limit. pendingMeetingTooltip above uses a
     * different token, &lt;meeting_limit&gt;, for the same kind of value.
     */
    public String pendingMeetingLimitReached = "You have reached the limit of [limit] pending meeting requests. Please cancel an existing meeting request and try again.";
    /**
     * Last of the defaults. A new text added as a field here is reachable only by reading the
     * field; getString returns it only if the same text is also put into the map under a key.
     */
    public String utilViewAll = "View all";
}
