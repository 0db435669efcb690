/*
 * Holds a serialisable, in-memory cache of per-user event state: meetings, chats, list items,
 * badge scans, the event program keyed by date, onboarding metadata, hosted-buyer info, banner
 * ads, contact info, and the selections of three filter systems. Agenda items in eventProgramMap
 * are filtered through selectedEventFilterValues, whose values are display strings made with
 * FILTER_DATE_FORMAT or resolved from the track, location and tag maps. Meetings are filtered
 * through selectedScheduleFilterValues, and list screens use AvailableFilter and facet selections.
 * Three maps are transient, so init() must run after deserialisation before the event or schedule
 * filter methods are used. Per-container entries are looked up by App's current container id at
 * call time.
 */
package com.zenredor.util.model;

import android.text.TextUtils;

import at.intros.api.models.AdLocation;
import at.intros.api.models.AvailableFilter;
import at.intros.api.models.AvailableFilterFacet;
import at.intros.api.models.BannerAdInfo;
import at.intros.api.models.ChatItem;
import at.intros.api.models.ChatMessage;
import at.intros.api.models.EventProgramItem;
import at.intros.api.models.FilterValue;
import at.intros.api.models.GenericModel;
import at.intros.api.models.HostedBuyerInfo;
import at.intros.api.models.IFilter;
import at.intros.api.models.Location;
import at.intros.api.models.MeetingDate;
import at.intros.api.models.MeetingStatus;
import at.intros.api.models.Scan;
import at.intros.api.models.ScheduleItem;
import at.intros.api.models.ThingContactInfo;
import at.intros.api.models.Timeslot;
import at.intros.api.models.agenda.EventProgramItemLocation;
import at.intros.api.models.agenda.EventProgramItemTag;
import at.intros.api.models.agenda.EventProgramItemTrack;
import at.intros.api.models.cpf.CpfData;
import at.intros.api.models.cpf.CpfDataValue;
import at.intros.api.models.postmodels.PostAnswer;

import com.zenredor.App;
import com.zenredor.database.entity.userfeed.AgendaFilterEntity;
import com.zenredor.ui.AlphabeticComparator;
import com.zenredor.util.Properties;
import com.zenredor.util.UIUtils;

import events.grip.core.data.session.SessionDetailsConstants;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Mutable state shared by reference: most getters return the live collections, so callers that add
 * to or clear a returned list or set change this cache directly.
 */
public class Data implements Serializable {
    /**
     * Shared-preference keys. The first-time flags are written under them on every set and read
     * back in initWithSharedPrefs().
     */
    private static final String SHARED_PREFS_KEY_IS_FIRST_TIME_RATING = "SHARED_PREFS_KEY_IS_FIRST_TIME_RATING";
    private static final String SHARED_PREFS_KEY_IS_FIRST_TIME_ON_MEETINGS = "SHARED_PREFS_KEY_IS_FIRST_TIME_ON_MEETINGS";

    /**
     * Can be null after deserialisation or a null setTranslation call, so getTranslation()
     * recreates it lazily.
     */
    private Translation translation = new Translation();

    // Last selected meeting values.
    private MeetingDate lastSelectedMeetingDate = new MeetingDate();
    private Timeslot lastSelectedMeetingTimeslot = new Timeslot();
    private Location lastSelectedMeetingLocation = new Location();

    /**
     * The two user ids and the declined flag are plain holders, set and read by callers. They
     * default to 0 and false.
     */
    private long userIDConversationDeeplink;
    private long userIDMeetingDeeplink;
    private boolean declinedMeetingDeeplink;

    // Lists
    private List<ScheduleItem> meetings = new ArrayList<>();
    /**
     * Returned by reference. Callers queue and drain answers on this same list, which is final and
     * never replaced.
     */
    private final ArrayList<PostAnswer> answerQueued = new ArrayList<>();
    /**
     * Kept final and refilled in place by setChatItems, so a list reference handed out earlier
     * stays current.
     */
    private final ArrayList<ChatItem> chatItems = new ArrayList<>();
    /**
     * Transient, so it is null after deserialisation; getChatMessages and putChatMessages recreate
     * it before use. Keyed by user id.
     */
    private transient Map<Long, List<ChatMessage>> chatMessagesMap = new HashMap<>();
    /**
     * List name to items. Entries are created on first access by getThingsList, and the map is
     * emptied by clearOfflineCache.
     */
    private final Map<String/*list name*/, List<GenericModel>> thingsListsMap = new HashMap<>();
    /**
     * Same lazy pattern as thingsListsMap, but clearOfflineCache leaves this map untouched.
     */
    private final Map<String/*list name*/, List<GenericModel>> thingsFeaturedListsMap = new HashMap<>();
    /**
     * LinkedHashSet keeps insertion order and ignores a second add of the same id.
     */
    private final Set<String> scannedOfflineBadgeIds = new LinkedHashSet<>();
    /**
     * Looked up by scan id with a linear search in getSuccessfulScan; duplicates are judged by
     * Scan's own equals.
     */
    private final Set<Scan> successfulBadgeScans = new LinkedHashSet<>();
    /**
     * Insertion-ordered by date, so every search, filter and date list walks dates in the order
     * addEventProgramItems first added them. Putting an existing date again replaces its items but
     * keeps its position.
     */
    private final LinkedHashMap<Date, List<EventProgramItem>> eventProgramMap = new LinkedHashMap<>();
    /**
     * Container id to scan id, cleared by clearOfflineCache.
     */
    private final Map<Long, String> cachedScanIds = new HashMap<>();
    /**
     * Metadata id to CpfData, in the order given to setCachedOnboardingMetadata. Not final: that
     * setter replaces the whole map.
     */
    private LinkedHashMap<Integer, CpfData> cachedOnboardingMetadata = new LinkedHashMap<>();

    /**
     * List-screen filters, separate from the agenda and schedule selections. The selected values
     * are keyed by the AvailableFilter object itself, so they depend on its equals and hashCode.
     */
    private final List<AvailableFilter> availableListFilters = new ArrayList<>();
    private final Map<AvailableFilter, Set<FilterValue>> selectedListFilters = new HashMap<>();
    /**
     * Facet selections are keyed by the facet string from AvailableFilterFacet.getFacet(), not by
     * the facet object.
     */
    private final List<AvailableFilterFacet> availableFacets = new ArrayList<>();
    private final Map<String, Set<FilterValue>> selectedListFacets = new HashMap<>();
    /**
     * Agenda tag, track and location choices fed by the add*Filters methods. Track and location
     * are keyed by id so agenda filter entities can be turned into names.
     */
    private final Set<String> tagFilterValuesMap = new HashSet<>();
    private final HashMap<Integer, EventProgramItemTrack> trackFilterValuesMap = new HashMap<>();
    private final HashMap<Integer, EventProgramItemLocation> locationFilterValuesMap = new HashMap<>();
    /**
     * Keyed by App's current container id when setHostedBuyerInfo is called.
     */
    private final Map<Long, HostedBuyerInfo> cachedHostedBuyerInfo = new HashMap<>();
    /**
     * Container id, then ad location, then ads in the order received by setContainerAds.
     */
    private final Map<Long, Map<AdLocation, List<BannerAdInfo>>> cachedContainerAds = new HashMap<>();
    /**
     * Integer keys, so getThingContactInfo narrows its long argument to int before the lookup.
     */
    private final Map<Integer, ThingContactInfo> cachedThingContactInfo = new HashMap<>();

    // Default Values
    private long lastNotificationsReadTime = 0;

    /**
     * Both default to true. This matches the default in getSharedPrefsBoolean, and init()
     * overwrites both from preferences.
     */
    private boolean isFirstTimeRating = true;
    private boolean isFirstTimeOnMeetings = true;
    /**
     * One rotation index shared by every ad location and container. Reading ads for one location
     * moves the start point for the others.
     */
    private int nextContainerAdIndex = 0;
    /**
     * Not final: setChatPermissions swaps in the caller's map by reference. A container missing
     * from it counts as chat disabled.
     */
    private Map<Long/*containerID*/, Boolean> chatPermissions = new HashMap<>();

    // Not serialised.
    private transient Map<String/*filter key parameter*/, Set<String/*filter value parameter*/>>
            selectedEventFilterValues = new HashMap<>();

    /**
     * Transient like selectedEventFilterValues, but init() only recreates it when it is null,
     * which is always the case after deserialisation.
     */
    private transient Map<String/*filter key parameter*/, Set<String/*filter value parameter*/>>
            selectedScheduleFilterValues = new HashMap<>();

    /**
     * The sort key chosen on list screens, held for callers and null until set.
     */
    private AvailableFilter selectedListSortKey;

    public ArrayList<PostAnswer> getAnswerQueued() {
        return answerQueued;
    }

    public List<ScheduleItem> getMeetings() {
        return meetings;
    }

    public void setMeetings(List<ScheduleItem> meetings) {
        this.meetings = meetings;
    }

    /**
     * Synchronized so two threads that find translation null at once cannot each create and hand
     * out a different instance.
     */
    public synchronized Translation getTranslation() {
        if (translation == null) {
            translation = new Translation();
        }
        return translation;
    }

    public void setTranslation(Translation translation) {
        this.translation = translation;
    }

    public long getUserIDConversationDeeplink() {
        return userIDConversationDeeplink;
    }

    public void setUserIDConversationDeeplink(long userIDConversationDeeplink) {
        this.userIDConversationDeeplink = userIDConversationDeeplink;
    }

    public MeetingDate getLastSelectedMeetingDate() {
        return lastSelectedMeetingDate;
    }

    public void setLastSelectedMeetingDate(MeetingDate lastSelectedMeetingDate) {
        this.lastSelectedMeetingDate = lastSelectedMeetingDate;
    }

    public Timeslot getLastSelectedMeetingTimeslot() {
        return lastSelectedMeetingTimeslot;
    }

    public void setLastSelectedMeetingTimeslot(Timeslot lastSelectedMeetingTimeslot) {
        this.lastSelectedMeetingTimeslot = lastSelectedMeetingTimeslot;
    }

    public Location getLastSelectedMeetingLocation() {
        return lastSelectedMeetingLocation;
    }

    public void setLastSelectedMeetingLocation(Location lastSelectedMeetingLocation) {
        this.lastSelectedMeetingLocation = lastSelectedMeetingLocation;
    }

    public long getUserIDMeetingDeeplink() {
        return userIDMeetingDeeplink;
    }

    public void setUserIDMeetingDeeplink(long userIDMeetingDeeplink) {
        this.userIDMeetingDeeplink = userIDMeetingDeeplink;
    }

    public boolean isDeclinedMeetingDeeplink() {
        return declinedMeetingDeeplink;
    }

    public void setDeclinedMeetingDeeplink(boolean declinedMeetingDeeplink) {
        this.declinedMeetingDeeplink = declinedMeetingDeeplink;
    }

    public ArrayList<ChatItem> getChatItems() {
        return chatItems;
    }

    /**
     * Copies into the final list instead of replacing it, so references held elsewhere see the new
     * items. A null argument throws from addAll.
     */
    public void setChatItems(List<ChatItem> chatItems) {
        this.chatItems.clear();
        this.chatItems.addAll(chatItems);
    }

    /**
     * Never returns null: an unknown user id gets an empty list that is stored, so later adds to
     * the returned list persist.
     */
    public List<ChatMessage> getChatMessages(long userID) {
        if (chatMessagesMap == null) {
            chatMessagesMap = new HashMap<>();
        }
        if (chatMessagesMap.get(userID) == null) {
            chatMessagesMap.put(userID, new ArrayList<ChatMessage>());
        }
        return chatMessagesMap.get(userID);
    }

    /**
     * Replaces the user's whole message list, dropping messages whose text is null or empty. For
     * example, 3 messages with one blank store 2.
     */
    public void putChatMessages(long userID, List<ChatMessage> chatMessages) {
        // Keep only messages that have text.
        List<ChatMessage> cleanChatMessages = new ArrayList<>();
        for (ChatMessage message : chatMessages) {
            if (!TextUtils.isEmpty(message.getMessage())) {
                cleanChatMessages.add(message);
            }
        }
        if (chatMessagesMap == null) {
            chatMessagesMap = new HashMap<>();
        }
        chatMessagesMap.put(userID, cleanChatMessages);
    }

    /**
     * Creates and stores an empty list on first use, so callers can fill the returned list in
     * place.
     */
    public List<GenericModel> getThingsList(String listName) {
        if (thingsListsMap.get(listName) == null) {
            thingsListsMap.put(listName, new ArrayList<GenericModel>());
        }
        return thingsListsMap.get(listName);
    }

    public List<GenericModel> getFeaturedThingsList(String listName) {
        if (thingsFeaturedListsMap.get(listName) == null) {
            thingsFeaturedListsMap.put(listName, new ArrayList<GenericModel>());
        }
        return thingsFeaturedListsMap.get(listName);
    }

    /**
     * Only chats, things lists, scan ids and onboarding metadata are cleared. Featured lists, the
     * event program, badge scans, filters, ads and contact info survive. chatMessagesMap can be
     * null here after deserialisation, hence the guard.
     */
    public void clearOfflineCache() {
        if (chatItems != null) chatItems.clear();
        if (chatMessagesMap != null) chatMessagesMap.clear();
        if (thingsListsMap != null) thingsListsMap.clear();
        if (cachedScanIds != null) cachedScanIds.clear();
        if (cachedOnboardingMetadata != null) cachedOnboardingMetadata.clear();
    }

    public void addScannedBadgeId(String scanId) {
        scannedOfflineBadgeIds.add(scanId);
    }

    public void removeScannedBadgeId(String scanId) {
        scannedOfflineBadgeIds.remove(scanId);
    }

    public Set<String> getScannedOfflineBadgeIds() {
        return scannedOfflineBadgeIds;
    }

    public void addSuccessfulScan(Scan scan) {
        successfulBadgeScans.add(scan);
    }

    /**
     * Returns the first match in insertion order, or null when no scan has that id. scanId must be
     * non-null, as equals is called on it.
     */
    public Scan getSuccessfulScan(String scanId) {
        Scan successScan = null;
        for (Scan scan : successfulBadgeScans) {
            if (scanId.equals(scan.getScanId())) {
                successScan = scan;
                break;
            }
        }
        return successScan;
    }

    public Set<Scan> getSuccessfulScans() {
        return successfulBadgeScans;
    }

    public long getLastNotificationsReadTime() {
        return lastNotificationsReadTime;
    }

    public void setLastNotificationsReadTime(long lastNotificationsReadTime) {
        this.lastNotificationsReadTime = lastNotificationsReadTime;
    }

    /**
     * A fresh copy of the dates in insertion order, so changing the returned list does not touch
     * the cache.
     */
    public List<Date> getEventProgramDates() {
        return new ArrayList<>(eventProgramMap.keySet());
    }

    /**
     * Returns the stored list itself, or null for a date that was never added.
     */
    public List<EventProgramItem> getEventProgram(Date date) {
        return eventProgramMap.get(date);
    }

    /**
     * Matches ids case-insensitively across all dates and returns the first hit, or null. Every
     * stored session must have a non-null id.
     */
    public EventProgramItem getEventProgramSession(String sessionId) {
        for (List<EventProgramItem> sessions : eventProgramMap.values()) {
            for (EventProgramItem session : sessions) {
                if (session.getId().equalsIgnoreCase(sessionId)) {
                    return session;
                }
            }
        }
        return null;
    }

    public void clearCachedEventProgram() {
        eventProgramMap.clear();
    }

    /**
     * Stores the caller's list itself. An existing date keeps its place in the order but gets the
     * new items.
     */
    public void addEventProgramItems(Date date, List<EventProgramItem> items) {
        eventProgramMap.put(date, items);
    }

    public boolean isEventProgramEmpty() {
        return eventProgramMap.isEmpty();
    }

    public String getScanId(long containerId) {
        return cachedScanIds.get(containerId);
    }

    /**
     * Argument order is scan id first, then container id; the map is keyed the other way round. A
     * later save for the same container replaces the earlier id.
     */
    public void saveScanId(String scanId, long containerId) {
        this.cachedScanIds.put(containerId, scanId);
    }

    public boolean isFirstTimeRating() {
        return isFirstTimeRating;
    }

    /**
     * Updates the field and writes the same value to preferences under its key, so init() can
     * restore it after the cache is reloaded.
     */
    public void setFirstTimeRating(boolean firstTimeRating) {
        isFirstTimeRating = firstTimeRating;
        saveSharePreference(SHARED_PREFS_KEY_IS_FIRST_TIME_RATING, firstTimeRating);
    }

    public boolean isFirstTimeOnMeetings() {
        return isFirstTimeOnMeetings;
    }

    public void setFirstTimeOnMeetings(boolean firstTimeOnMeetings) {
        isFirstTimeOnMeetings = firstTimeOnMeetings;
        saveSharePreference(SHARED_PREFS_KEY_IS_FIRST_TIME_ON_MEETINGS, firstTimeOnMeetings);
    }

    /**
     * commit() writes synchronously on the calling thread, unlike apply().
     */
    private void saveSharePreference(String key, boolean isFirstTime) {
        App.getInstance().getSharedPrefs().edit().putBoolean(key, isFirstTime).commit();
    }

    /**
     * Defaults to true for a key that was never written, so a fresh install counts as first time.
     */
    private boolean getSharedPrefsBoolean(String key) {
        return App.getInstance().getSharedPrefs().getBoolean(key, true);
    }


    /**
     * Must run after deserialisation. It reloads the first-time flags from preferences and
     * recreates the transient event filter map, and in doing so drops every selected event filter.
     * A missing schedule filter map is recreated empty.
     */
    public void init() {
        initWithSharedPrefs();
        selectedEventFilterValues = new HashMap<>();
        if (selectedScheduleFilterValues == null) {
            selectedScheduleFilterValues = new HashMap<>();
        }
    }

    /**
     * Preferences win over any serialised values, so the flags match the last setFirstTime* call.
     */
    private void initWithSharedPrefs() {
        isFirstTimeOnMeetings = getSharedPrefsBoolean(SHARED_PREFS_KEY_IS_FIRST_TIME_ON_MEETINGS);
        isFirstTimeRating = getSharedPrefsBoolean(SHARED_PREFS_KEY_IS_FIRST_TIME_RATING);
    }

    /**
     * A copy in map order (insertion order from setCachedOnboardingMetadata), or an immutable
     * empty list when the map is null.
     */
    public List<CpfData> getCachedOnboardingMetadata() {
        if (cachedOnboardingMetadata == null) {
            return Collections.emptyList();
        }
        return new ArrayList<>(cachedOnboardingMetadata.values());
    }

    /**
     * Builds a new map rather than clearing the old one. With two entries that share metadata id
     * 7, the second one's data is stored at the first one's position.
     */
    public void setCachedOnboardingMetadata(List<CpfData> cachedOnboardingMetadata) {
        this.cachedOnboardingMetadata = new LinkedHashMap<>();
        for (CpfData cpfData : cachedOnboardingMetadata) {

            this.cachedOnboardingMetadata.put(cpfData.getMetadataId(), cpfData);
        }
    }

    /**
     * Unknown ids are ignored, so values can only be attached to metadata already loaded by
     * setCachedOnboardingMetadata.
     */
    public void setMetadataValues(int metadataId, List<CpfDataValue> results) {
        CpfData data = this.cachedOnboardingMetadata.get(metadataId);
        if (data != null) {
            data.setMetadataValues(results);
        }
    }

    /**
     * Returns an immutable empty list when the id is unknown or the values are null. Otherwise it
     * returns CpfData's own list.
     */
    public List<CpfDataValue> getMetadataValues(int metadataId) {
        CpfData data = this.cachedOnboardingMetadata.get(metadataId);
        if (data == null) {
            return Collections.emptyList();
        } else {
            List<CpfDataValue> metadataValues = data.getMetadataValues();
            if (metadataValues == null) {
                return Collections.emptyList();
            } else {
                return metadataValues;
            }
        }
    }

    /**
     * Case-insensitive substring match on item names, skipping unnamed items. An empty search text
     * matches every named item. Results are sorted by start time, earliest first, regardless of
     * their date bucket. searchedText must be non-null.
     */
    public List<EventProgramItem> searchInEventProgram(String searchedText) {
        searchedText = searchedText.toLowerCase();

        // Extract all the agenda items that match the search text.
        List<EventProgramItem> matchedEventProgramItems = new ArrayList<>();
        for (Date date : eventProgramMap.keySet()) {
            List<EventProgramItem> eventProgramItems = eventProgramMap.get(date);
            for (EventProgramItem eventProgramItem : eventProgramItems) {
                String eventProgramItemName = eventProgramItem.getName();
                if (eventProgramItemName == null) {
                    continue;
                }

                eventProgramItemName = eventProgramItemName.toLowerCase();
                if (eventProgramItemName.contains(searchedText)) {
                    matchedEventProgramItems.add(eventProgramItem);
                }
            }
        }
        Collections.sort(matchedEventProgramItems, new EventProgramDateComparator());
        return matchedEventProgramItems;
    }

    /**
     * Same case-insensitive substring match on meeting titles, but results stay in the order of
     * meetings and are not sorted.
     */
    public List<ScheduleItem> searchInSchedule(String searchedText) {
        searchedText = searchedText.toLowerCase();

        // Extract all the schedule items that match the search text.
        List<ScheduleItem> matchedScheduleItems = new ArrayList<>();
        for (ScheduleItem scheduleItem : meetings) {
            String scheduleItemTitle = scheduleItem.getTitle();
            if (scheduleItemTitle == null) {
                continue;
            }

            scheduleItemTitle = scheduleItemTitle.toLowerCase();
            if (scheduleItemTitle.contains(searchedText)) {
                matchedScheduleItems.add(scheduleItem);
            }
        }
        return matchedScheduleItems;
    }

    /**
     * Builds the choices shown for each agenda facet from two sources: values found on the loaded
     * items, and the names registered through addTagFilters, addTrackFilters and
     * addLocationFilters. Track and location sets are ordered by AlphabeticComparator. Dates keep
     * first-seen order. Tags use a case-insensitive set, so "AI" and "ai" end up as one entry. A
     * new map is built on every call.
     */
    public Map<String/*filter key parameter*/, Set<String/*filter value parameter*/>> getEventProgramFilterValues() {
        SimpleDateFormat sdf = new SimpleDateFormat(FILTER_DATE_FORMAT, Locale.US);
        Set<String> eventProgramItemTracksString;
        Set<String> eventProgramItemLocationsString;
        Set<String> eventLabelString;
        Map<String/*filter key parameter*/, Set<String/*filter value parameter*/>>
                eventProgramFilterValues = new HashMap<>();
        eventProgramFilterValues.put(SessionDetailsConstants.TRACK_FILTER_FACET.getValue(),
                new TreeSet<>(new AlphabeticComparator()));
        eventProgramFilterValues.put(SessionDetailsConstants.LOCATION_FILTER_FACET.getValue(),
                new TreeSet<>(new AlphabeticComparator()));
        eventProgramFilterValues.put(SessionDetailsConstants.DATE_FILTER_FACET.getValue(), new LinkedHashSet<>());
        eventProgramFilterValues.put(SessionDetailsConstants.TAGS_FILTER_FACET.getValue(),
                new TreeSet<>(String.CASE_INSENSITIVE_ORDER));

        for (Date date : eventProgramMap.keySet()) {
            List<EventProgramItem> eventProgramItems = eventProgramMap.get(date);

            for (EventProgramItem eventProgramItem : eventProgramItems) {
                String sessionTrackName = eventProgramItem.getSessionTrackName();
                if (!TextUtils.isEmpty(sessionTrackName)) {
                    eventProgramItemTracksString =
                            eventProgramFilterValues.get(SessionDetailsConstants.TRACK_FILTER_FACET.getValue());
                    eventProgramItemTracksString.add(sessionTrackName);
                }

                String eventProgramItemLocation = eventProgramItem.getSessionLocation();
                if (!TextUtils.isEmpty(eventProgramItemLocation)) {
                    eventProgramItemLocationsString =
                            eventProgramFilterValues.get(SessionDetailsConstants.LOCATION_FILTER_FACET.getValue());
                    eventProgramItemLocationsString.add(eventProgramItemLocation);
                }

                try {
                    // The start value is multiplied by 1000 because Date takes milliseconds.
                    // Formatting drops the time, so all sessions on one day give one date value.
                    Date eventProgramItemDate = new Date(eventProgramItem.getDateStart() * 1000L);
                    eventProgramItemLocationsString =
                            eventProgramFilterValues.get(SessionDetailsConstants.DATE_FILTER_FACET.getValue());
                    eventProgramItemLocationsString.add(sdf.format(eventProgramItemDate));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Tags come only from the registered tag set, not from the items, and tags are not read
        // from the items anywhere in this method.
        for (String tag : tagFilterValuesMap) {
            eventLabelString = eventProgramFilterValues.get(SessionDetailsConstants.TAGS_FILTER_FACET.getValue());
            eventLabelString.add(tag);
        }

        // One scratch set is reused for tracks and then locations. It is cleared in between so
        // track names do not leak into the location facet.
        Set<String> filterValues = new HashSet<>();
        for (EventProgramItemTrack tracks : trackFilterValuesMap.values()) {
            filterValues.add(tracks.getName());
        }
        eventProgramItemTracksString =
                eventProgramFilterValues.get(SessionDetailsConstants.TRACK_FILTER_FACET.getValue());
        eventProgramItemTracksString.addAll(filterValues);

        filterValues.clear();
        for (EventProgramItemLocation location : locationFilterValuesMap.values()) {
            filterValues.add(location.getName());
        }

        eventProgramItemLocationsString =
                eventProgramFilterValues.get(SessionDetailsConstants.LOCATION_FILTER_FACET.getValue());
        eventProgramItemLocationsString.addAll(filterValues);

        return eventProgramFilterValues;
    }

    /**
     * Trims each tag before storing it, so " AI" and "AI" become one entry. Each tag's text must
     * be non-null.
     */
    public void addTagFilters(List<EventProgramItemTag> tags) {
        if (tags == null) return;
        for (EventProgramItemTag tag : tags) {
            tagFilterValuesMap.add(tag.getTag().trim());
        }
    }

    /**
     * Later tracks with the same id replace earlier ones. Ids must already be known here for
     * convertTrackIDsToValues to resolve them.
     */
    public void addTrackFilters(List<EventProgramItemTrack> tracks) {
        if (tracks == null) return;
        for (EventProgramItemTrack track : tracks) {
            trackFilterValuesMap.put(track.getId(), track);
        }
    }

    public void addLocationFilters(List<EventProgramItemLocation> locations) {
        if (locations == null) return;
        for (EventProgramItemLocation location : locations) {
            locationFilterValuesMap.put(location.getId(), location);
        }
    }

    /**
     * Builds the status and date choices for the schedule filter. A "pending" status (any case) is
     * split by role: "awaiting response" when this user is the requestor, "pending" otherwise. So
     * one pending meeting requested by the user and one received give both labels. This
     * SimpleDateFormat uses the default locale, unlike the Locale.US formatters used for the
     * agenda.
     */
    public Map<String/*filter key parameter*/, Set<String/*filter value parameter*/>> getScheduleFilterValues() {
        SimpleDateFormat sdf = new SimpleDateFormat(FILTER_DATE_FORMAT);
        Set<String> scheduleItemPropositionStatuses;
        Set<String> scheduleItemDateTimes;

        Map<String/*filter key parameter*/, Set<String/*filter value parameter*/>>
                scheduleItemsFilterValues = new HashMap<>();
        scheduleItemsFilterValues.put("status", new TreeSet<>(new AlphabeticComparator()));
        scheduleItemsFilterValues.put("date", new LinkedHashSet<>());

        for (ScheduleItem scheduleItem : meetings) {
            String propositionStatus = scheduleItem.getStatus();
            if (!TextUtils.isEmpty(propositionStatus)) {

                if (propositionStatus.equalsIgnoreCase("pending")) {
                    scheduleItemPropositionStatuses = scheduleItemsFilterValues.get("status");
                    scheduleItemPropositionStatuses.add(scheduleItem.isRequestor() ?
                            "awaiting response" :
                            "pending");
                } else {
                    scheduleItemPropositionStatuses = scheduleItemsFilterValues.get("status");
                    scheduleItemPropositionStatuses.add(propositionStatus);
                }
            }

            try {
                Date scheduleItemDate = scheduleItem.getDateStart();
                scheduleItemDateTimes = scheduleItemsFilterValues.get("date");
                scheduleItemDateTimes.add(sdf.format(scheduleItemDate));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return scheduleItemsFilterValues;
    }

    /**
     * Needs init() to have run, since the transient map is null after deserialisation. Values sort
     * in a case-sensitive TreeSet and duplicates are ignored.
     */
    public void addSelectedFilterValue(String key, String value) {
        Set<String> selectedValues = selectedEventFilterValues.get(key);
        if (selectedValues == null) {
            selectedValues = new TreeSet<>();
            selectedEventFilterValues.put(key, selectedValues);
        }
        selectedValues.add(value);
    }

    /**
     * Turns a saved agenda filter entity into selections. Tags are added as given, stage and track
     * ids are mapped to names, and timestamps are turned into date labels. Ids missing from the
     * track and location maps are dropped silently, so those maps must be filled first. Every
     * facet key is created even when it gets no values.
     */
    public void addSelectedAgendaFilterValue(AgendaFilterEntity agendaFilterEntity) {
        if (agendaFilterEntity == null) return;

        addAgendaFilters(SessionDetailsConstants.TAGS_FILTER_FACET, agendaFilterEntity.getTag());
        addAgendaFilters(SessionDetailsConstants.LOCATION_FILTER_FACET,
                convertLocationIDsToValues(agendaFilterEntity.getStage()));
        addAgendaFilters(SessionDetailsConstants.DATE_FILTER_FACET,
                convertTimestampsToValues(agendaFilterEntity.getDate()));
        addAgendaFilters(SessionDetailsConstants.TRACK_FILTER_FACET,
                convertTrackIDsToValues(agendaFilterEntity.getTrack()));
    }

    /**
     * Keeps the order of the ids and drops unknown ones. For example, ids [3, 9] with only 3
     * registered give a single-name list.
     */
    private List<String> convertTrackIDsToValues(List<Integer> trackIDs) {
        List<String> values = new ArrayList<>();
        if (trackIDs != null) {
            for (int trackID : trackIDs) {
                EventProgramItemTrack track = trackFilterValuesMap.get(trackID);
                if (track != null) {
                    values.add(track.getName());
                }
            }
        }
        return values;
    }

    private List<String> convertLocationIDsToValues(List<Integer> locationIDs) {
        List<String> values = new ArrayList<>();
        if (locationIDs != null) {
            for (int locationID : locationIDs) {
                EventProgramItemLocation location = locationFilterValuesMap.get(locationID);
                if (location != null) {
                    values.add(location.getName());
                }
            }
        }
        return values;
    }

    /**
     * Parses each string as a millisecond count, with no multiplication by 1000 as used for item
     * start values. Strings that are not numbers are skipped.
     */
    private List<String> convertTimestampsToValues(List<String> timeStamps) {
        SimpleDateFormat sdf = new SimpleDateFormat(FILTER_DATE_FORMAT, Locale.US);
        List<String> values = new ArrayList<>();
        if (timeStamps != null) {
            for (String timeStamp : timeStamps) {
                try {
                    Date temp = new Date(Long.parseLong(timeStamp));
                    values.add(sdf.format(temp));
                } catch (Exception ignored) {
                    // suppress parsing exception.
                }
            }
        }
        return values;
    }

    /**
     * Creates the facet's set before checking values, so a null list still leaves an empty entry
     * under that key.
     */
    private void addAgendaFilters(SessionDetailsConstants filter, List<String> values) {
        Set<String> selectedFilters = selectedEventFilterValues.get(filter.getValue());
        if (selectedFilters == null) {
            selectedFilters = new TreeSet<>();
            selectedEventFilterValues.put(filter.getValue(), selectedFilters);
        }

        if (values != null) {
            selectedFilters.addAll(values);
        }
    }

    /**
     * Same lazy-set pattern as addSelectedFilterValue, but on the schedule map. This needs the map
     * to exist, which init() guarantees.
     */
    public void addSelectedScheduleFilterValue(String key, String value) {
        Set<String> scheduleItemFilterValues = selectedScheduleFilterValues.get(key);
        if (scheduleItemFilterValues == null) {
            scheduleItemFilterValues = new TreeSet<>();
            selectedScheduleFilterValues.put(key, scheduleItemFilterValues);
        }
        scheduleItemFilterValues.add(value);
    }

    /**
     * An item must pass every facet that has selections. Within one facet any selected value may
     * match: track, location and date compare case-insensitively, tags compare exactly. For
     * example, with track {"ai"} and location {"Hall A"}, an item on track "AI" in "Hall B" is
     * skipped at the location check.
     */
    public List<EventProgramItem> filterEventProgram() {
        SimpleDateFormat sdf = new SimpleDateFormat(FILTER_DATE_FORMAT, Locale.US);
        List<EventProgramItem> filteredEventProgramItems = new ArrayList<>();

        // Traverse through the Map of date/EventProgramItem.
        for (Date date : eventProgramMap.keySet()) {
            List<EventProgramItem> eventProgramItems = eventProgramMap.get(date);

            for (EventProgramItem eventProgramItem : eventProgramItems) {

                boolean isTrackFound = false;
                boolean isLocationFound = false;
                boolean isDateFound = false;
                boolean isTagFound = false;

                // Check for track.
                Set<String> trackFilter =
                        selectedEventFilterValues.get(SessionDetailsConstants.TRACK_FILTER_FACET.getValue());
                if (trackFilter != null && !trackFilter.isEmpty()) {
                    for (String filterValue : trackFilter) {
                        if (filterValue.equalsIgnoreCase(eventProgramItem.getSessionTrackName())) {
                            isTrackFound = true;
                            break;
                        }
                    }
                    if (!isTrackFound) {
                        continue;
                    }
                }

                // Check for location.
                Set<String> locationFilter =
                        selectedEventFilterValues.get(SessionDetailsConstants.LOCATION_FILTER_FACET.getValue());
                if (locationFilter != null && !locationFilter.isEmpty()) {
                    for (String filterValue : locationFilter) {
                        if (filterValue.equalsIgnoreCase(eventProgramItem.getSessionLocation())) {
                            isLocationFound = true;
                            break;
                        }
                    }
                    if (!isLocationFound) {
                        continue;
                    }
                }

                // Check for dates.
                Set<String> dateFilter =
                        selectedEventFilterValues.get(SessionDetailsConstants.DATE_FILTER_FACET.getValue());
                // Dates are compared as formatted labels, so a filter value matches any session
                // that starts on that calendar day.
                if (dateFilter != null && !dateFilter.isEmpty()) {
                    for (String filterValue : dateFilter) {
                        if (filterValue.equalsIgnoreCase(
                                sdf.format(
                                        new Date(eventProgramItem.getDateStart() * 1000L))
                        )
                                ) {
                            isDateFound = true;
                            break;
                        }
                    }
                    if (!isDateFound) {
                        continue;
                    }
                }

                // Check for tags.
                Set<String> tagsFilter =
                        selectedEventFilterValues.get(SessionDetailsConstants.TAGS_FILTER_FACET.getValue());
                List<EventProgramItemTag> tags = eventProgramItem.getTags();
                // When the item has no tags the tag check is skipped instead of failing, so such
                // an item is kept only if another facet matched it.
                if (tagsFilter != null && !tagsFilter.isEmpty() && tags != null) {
                    for (String filterValue : tagsFilter) {
                        for (EventProgramItemTag tag : tags) {
                            if (filterValue.equals(tag.getTag())) {
                                isTagFound = true;
                                break;
                            }
                        }
                    }
                    if (!isTagFound) {
                        continue;
                    }
                }

                // Keep only items that matched at least one selected filter.
                if (!isTrackFound && !isLocationFound && !isDateFound && !isTagFound) {
                    continue;
                }
                filteredEventProgramItems.add(eventProgramItem);
            }
        }
        return filteredEventProgramItems;
    }

    /**
     * A meeting is kept only when it passes each schedule facet that has selections. "awaiting
     * response" matches pending meetings this user requested, "pending" matches pending meetings
     * the user received, and other values match the status by name. Items that are not meetings
     * never match a status. With no selections every meeting is returned.
     */
    public List<ScheduleItem> filterMyScheduleProgram() {
        SimpleDateFormat sdf = new SimpleDateFormat(FILTER_DATE_FORMAT);
        List<ScheduleItem> filteredScheduleItems = new ArrayList<>();

        for (ScheduleItem scheduleItem : meetings) {
            boolean isPropositionStatusFound = false;
            boolean isDateTimeFound = false;

            // Filter by scheduleFilterPropositionStatus.
            Set<String> scheduleFilterPropositionStatus = selectedScheduleFilterValues.get("status");
            if (scheduleFilterPropositionStatus != null && !scheduleFilterPropositionStatus.isEmpty()) {
                for (String filterValue : scheduleFilterPropositionStatus) {
                    if (!scheduleItem.isMeeting()) {
                        continue;
                    }
                    if (MeetingStatus.AWAITING_RESPONSE.getValue().equalsIgnoreCase(filterValue)) {
                        if (MeetingStatus.MEETING_PENDING.getValue().equalsIgnoreCase(scheduleItem.getStatus())
                                && scheduleItem.isRequestor()) {
                            isPropositionStatusFound = true;
                            break;
                        }
                    } else if (MeetingStatus.MEETING_PENDING.getValue().equalsIgnoreCase(filterValue)) {
                        if (MeetingStatus.MEETING_PENDING.getValue().equalsIgnoreCase(scheduleItem.getStatus())
                                && !scheduleItem.isRequestor()) {
                            isPropositionStatusFound = true;
                            break;
                        }
                    } else if (filterValue.equalsIgnoreCase(scheduleItem.getStatus())) {
                        isPropositionStatusFound = true;
                        break;
                    }
                }
                if (!isPropositionStatusFound) continue;
            }

            // Filter by scheduleFilterDateTimes.
            Set<String> scheduleFilterDateTimes = selectedScheduleFilterValues.get("date");
            if (scheduleFilterDateTimes != null && !scheduleFilterDateTimes.isEmpty()) {
                for (String filterValue : scheduleFilterDateTimes) {
                    if (filterValue.equalsIgnoreCase(sdf.format(scheduleItem.getDateStart()))) {
                        isDateTimeFound = true;
                        break;
                    }
                }
                if (!isDateTimeFound) continue;
            }
            filteredScheduleItems.add(scheduleItem);
        }
        return filteredScheduleItems;
    }

    /**
     * Exact, case-sensitive membership test. An absent or empty facet returns false.
     */
    public boolean hasFilterValueSelected(String key, String value) {
        Set<String> filterValues = selectedEventFilterValues.get(key);
        return filterValues != null && !filterValues.isEmpty() && filterValues.contains(value);
    }

    public boolean hasScheduleFilterValueSelected(String key, String value) {
        Set<String> filterValues = selectedScheduleFilterValues.get(key);
        return filterValues != null && !filterValues.isEmpty() && filterValues.contains(value);
    }

    /**
     * Empties each facet's set but keeps the keys, which is unlike clearSelectedEventFilters.
     * Either way the count of selected values drops to zero.
     */
    public void clearAllFilterValues() {
        for (String filterValueKeys : selectedEventFilterValues.keySet()) {
            selectedEventFilterValues.get(filterValueKeys).clear();
        }
    }

    public void clearAllScheduleFilterValues() {
        for (String filterValueKeys : selectedScheduleFilterValues.keySet()) {
            selectedScheduleFilterValues.get(filterValueKeys).clear();
        }
    }

    public void clearSelectedEventFilters() {
        selectedEventFilterValues.clear();
    }

    /**
     * Sums the values across all agenda facets. For example, 2 tracks and 1 date give 3.
     */
    public int getSelectedFilterValuesCount() {
        int filterCount = 0;
        for (String filterValueKeys : selectedEventFilterValues.keySet()) {
            if (selectedEventFilterValues.get(filterValueKeys) != null) {
                filterCount += selectedEventFilterValues.get(filterValueKeys).size();
            }
        }
        return filterCount;
    }

    public int getSelectedScheduleFilterValuesCount() {
        int filterCount = 0;
        if (selectedScheduleFilterValues == null || selectedScheduleFilterValues.isEmpty()) {
            return filterCount;
        }

        for (String filterValueKeys : selectedScheduleFilterValues.keySet()) {
            if (selectedScheduleFilterValues.get(filterValueKeys) != null) {
                filterCount += selectedScheduleFilterValues.get(filterValueKeys).size();
            }
        }
        return filterCount;
    }

    public void removeFilterValue(String key, String value) {
        Set<String> filterValues = selectedEventFilterValues.get(key);
        if (filterValues != null && !filterValues.isEmpty()) {
            filterValues.remove(value);
        }
    }

    public void removeScheduleFilterValue(String key, String value) {
        Set<String> filterValues = selectedScheduleFilterValues.get(key);
        if (filterValues != null && !filterValues.isEmpty()) {
            filterValues.remove(value);
        }
    }

    /**
     * The live map is returned, so changes made through it alter the selections that
     * filterEventProgram uses.
     */
    public Map<String, Set<String>> getSelectedEventFilterValues() {
        return selectedEventFilterValues;
    }

    public Map<String, Set<String>> getSelectedScheduleFilterValues() {
        return selectedScheduleFilterValues;
    }

    public boolean isAnyFilterValuesSelected() {
        for (String keys : selectedEventFilterValues.keySet()) {
            Set<String> eventFilters = selectedEventFilterValues.get(keys);
            if (eventFilters != null && !eventFilters.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public boolean isAnyScheduleFilterValuesSelected() {
        for (String keys : selectedScheduleFilterValues.keySet()) {
            Set<String> scheduleFilters = selectedScheduleFilterValues.get(keys);
            if (scheduleFilters != null && !scheduleFilters.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when any list filter or facet has at least one value. Keys whose sets were emptied
     * still count as no selection.
     */
    public boolean isAnyListFilterValuesSelected() {

        // First check if any filter was selected.
        for (AvailableFilter selectedFilter : selectedListFilters.keySet()) {
            Set<FilterValue> selectedFilterValues = selectedListFilters.get(selectedFilter);
            if (selectedFilterValues != null && !selectedFilterValues.isEmpty()) {
                return true;
            }
        }

        // Next check if any facets were selected.
        for (String selectedFacetKey : selectedListFacets.keySet()) {
            Set<FilterValue> selectedFacetValues = selectedListFacets.get(selectedFacetKey);
            if (selectedFacetValues != null && !selectedFacetValues.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Besides replacing the available list filters, this also clears every agenda filter
     * selection. The list filter selections in selectedListFilters are kept.
     */
    public void setAvailableFilters(List<AvailableFilter> availableFilters) {
        selectedEventFilterValues.clear();
        availableListFilters.clear();
        availableListFilters.addAll(availableFilters);
    }

    public List<AvailableFilter> getAvailableFilters() {
        return availableListFilters;
    }

    /**
     * Values are kept in a HashSet per filter, so adding the same FilterValue twice has no effect.
     */
    public void addSelectedListFilterValue(AvailableFilter selectedFilter, FilterValue selectedFilterValue) {
        Set<FilterValue> filterslist = selectedListFilters.get(selectedFilter);
        if (filterslist == null) {
            filterslist = new HashSet<>();
            selectedListFilters.put(selectedFilter, filterslist);
        }
        filterslist.add(selectedFilterValue);
    }

    /**
     * Returns the live set, or an immutable empty set for a filter with no selections.
     */
    public Collection<FilterValue> getSelectedListFilterValues(AvailableFilter filter) {
        if (selectedListFilters.get(filter) == null) return Collections.emptySet();
        return selectedListFilters.get(filter);
    }

    public Collection<FilterValue> getSelectedListFacetValues(String facet) {
        if (!selectedListFacets.containsKey(facet)) return Collections.emptySet();
        return selectedListFacets.get(facet);
    }

    public Collection<AvailableFilter> getSelectedListFilters() {
        return selectedListFilters.keySet();
    }

    public Collection<String>getSelectedListFacets() {
        return selectedListFacets.keySet();
    }

    /**
     * Clears the agenda selections and the list of available facets. Selected facet values in
     * selectedListFacets are kept.
     */
    public void clearFacet(){
        selectedEventFilterValues.clear();
        availableFacets.clear();
    }

    /**
     * Appends rather than replaces, so repeated calls collect facets until clearFacet() runs.
     */
    public void setAvailableFacets(AvailableFilterFacet availableFacet) {
        availableFacets.add(availableFacet);
    }

    /**
     * Counts values across list filters and facets together. For example, 2 filter values and 1
     * facet value give 3.
     */
    public int getTotalSelectedListFiltersCount() {
        int filterCount = 0;

        // Count the selected filters.
        for (AvailableFilter selectedFilter : selectedListFilters.keySet()) {
            Set<FilterValue> selectedFilterValues = selectedListFilters.get(selectedFilter);
            filterCount += (selectedFilterValues != null) ? selectedFilterValues.size() : 0;
        }

        // Count the selected facets.
        for (String selectedFacetKey : selectedListFacets.keySet()) {
            Set<FilterValue> selectedFacetValues = selectedListFacets.get(selectedFacetKey);
            filterCount += (selectedFacetValues != null) ? selectedFacetValues.size() : 0;
        }
        return filterCount;
    }

    public List<AvailableFilterFacet> getAvailableFacets() {
        return availableFacets;
    }

   /**
    * Facet values are grouped by the facet's string key. An existing set is added to in place, and
    * a new set is stored only when the key is absent.
    */
   public void addSelectedListFilterFacets(AvailableFilterFacet availableFacet, FilterValue filterValue) {

       // Check if we have any existing facet values already.
        Set<FilterValue> facetValues = selectedListFacets.get(availableFacet.getFacet());
        if (facetValues == null) {
            facetValues = new HashSet<>();
        }
        facetValues.add(filterValue);
       if (!selectedListFacets.containsKey(availableFacet.getFacet())) {
           selectedListFacets.put(availableFacet.getFacet(), facetValues);
       }
    }

    /**
     * The color comes from the first item, in date order, whose track name matches
     * case-insensitively. With no match it falls back to the global color. trackName must be
     * non-null.
     */
    public int getTrackColor(String trackName) {
        for (Date date : eventProgramMap.keySet()) {
            for (EventProgramItem item : eventProgramMap.get(date)) {
                if (trackName.equalsIgnoreCase(item.getSessionTrackName())) {
                    return UIUtils.getTrackColor(item);
                }
            }
        }
        return Properties.getInstance().getGlobalColor();
    }

    public boolean hasListFilterValueSelected(AvailableFilter key, FilterValue value) {
        Set<FilterValue> filterValues = selectedListFilters.get(key);
        return filterValues != null && !filterValues.isEmpty() && filterValues.contains(value);
    }

    public void removeListFilterValue(AvailableFilter key, FilterValue value) {
        Set<FilterValue> filterValues = selectedListFilters.get(key);
        if (filterValues != null) filterValues.remove(value);
    }

    public boolean hasListFacetValueSelected(AvailableFilterFacet key, FilterValue value) {
        Set<FilterValue> filterValues = selectedListFacets.get(key.getFacet());
        return filterValues != null && !filterValues.isEmpty() && filterValues.contains(value);
    }

    public void removeListFacetValue(AvailableFilterFacet key, FilterValue value) {
        Set<FilterValue> filterValues = selectedListFacets.get(key.getFacet());
        if (filterValues != null) filterValues.remove(value);
    }

    public void clearSelectedListFilters() {
        selectedListFilters.clear();
        selectedListFacets.clear();
    }

    /**
     * Empties the selected values of one list filter or facet but keeps its key. Other IFilter
     * types are ignored.
     */
    public void clearSelectedListFilterValues(IFilter filter) {
        Set<FilterValue> list = null;
        if (filter instanceof AvailableFilter) {
            list = selectedListFilters.get(filter);
        } else if (filter instanceof AvailableFilterFacet){
            list = selectedListFacets.get(((AvailableFilterFacet) filter).getFacet());
        }

        if (list != null) {
            list.clear();
        }
    }

    /**
     * Stored under the container current at call time, so it must be set after switching to the
     * container it belongs to.
     */
    public void setHostedBuyerInfo(HostedBuyerInfo hostedBuyerInfo) {
        cachedHostedBuyerInfo.put(App.getInstance().getCurrentContainerId(), hostedBuyerInfo);
    }

    /**
     * Reuses and clears the container's existing map, then groups the ads by display location in
     * list order. For example, A(top), B(bottom), C(top) give top: [A, C] and bottom: [B].
     */
    public void setContainerAds(long containerId, List<BannerAdInfo> ads) {

        Map<AdLocation, List<BannerAdInfo>> adsByLocation =
                cachedContainerAds.get(containerId);
        if (adsByLocation == null) {
            adsByLocation = new HashMap<>();
        }

        cachedContainerAds.put(containerId, adsByLocation);
        adsByLocation.clear();

        for (BannerAdInfo ad : ads) {
            List<BannerAdInfo> adList = adsByLocation.get(ad.getDisplayLocation());
            if (adList == null) {
                adList = new ArrayList<>();
                adsByLocation.put(ad.getDisplayLocation(), adList);
            }
            adList.add(ad);
        }
    }

    public HostedBuyerInfo getHostedBuyerInfo() {
        return cachedHostedBuyerInfo.get(App.getInstance().getCurrentContainerId());
    }

    /**
     * False when there is no App instance, when the current container has no ads, or when there is
     * no entry for this location.
     */
    public boolean hasContainerAds(AdLocation adLocation) {
        if (App.getInstance() == null) return false;

        Map<AdLocation, List<BannerAdInfo>> adsByLocation =
                cachedContainerAds.get(App.getInstance().getCurrentContainerId());
        return adsByLocation != null && !adsByLocation.isEmpty()
                && adsByLocation.containsKey(adLocation);
    }

    /**
     * Returns ads for a location in rotation. The shared index is clamped to the list's last slot,
     * then advanced and wrapped to 0 at the list size. For example, index 5 with 3 ads returns the
     * third ad, the index becomes 6, and since 6 ≥ 3 it resets to 0.
     */
    public BannerAdInfo getNextContainerAd(AdLocation adLocation) {
        if (!hasContainerAds(adLocation)) return null;

        Map<AdLocation, List<BannerAdInfo>> adsByLocation =
                cachedContainerAds.get(App.getInstance().getCurrentContainerId());
        List<BannerAdInfo> locationAds = adsByLocation.get(adLocation);

        if (locationAds == null || locationAds.isEmpty()) return null;

        BannerAdInfo nextContainerAd = locationAds.get(Math.min(nextContainerAdIndex,
                locationAds.size() - 1));
        nextContainerAdIndex++;

        if (nextContainerAdIndex >= locationAds.size()) {
            nextContainerAdIndex = 0;
        }
        return nextContainerAd;
    }

    /**
     * Keyed by thing id, so a newer entry for the same thing replaces the older one.
     */
    public void setThingContactInfo(ThingContactInfo thingContactInfo) {
        cachedThingContactInfo.put(thingContactInfo.getThingId(), thingContactInfo);
    }

    public ThingContactInfo getThingContactInfo(long thingId) {
        return cachedThingContactInfo.get((int) thingId);
    }

    /**
     * Full weekday, two-digit day and short month, with no year or time. Every filter date label
     * and comparison goes through this pattern.
     */
    public static final String FILTER_DATE_FORMAT = "EEEE dd, MMM";

    public AvailableFilter getSelectedListSortKey() {
        return selectedListSortKey;
    }

    public void setSelectedListSortKey(AvailableFilter selectedListSortKey) {
        this.selectedListSortKey = selectedListSortKey;
    }

    /**
     * True only when the map holds Boolean.TRUE for the current container. A missing entry or a
     * null value gives false.
     */
    public boolean isChatEnabled() {
        long containerId = App.getInstance().getCurrentContainerId();
        return !chatPermissions.isEmpty() && chatPermissions.containsKey(containerId)
                ? Boolean.TRUE.equals(chatPermissions.get(containerId)) : false;
    }

    public void setChatPermissions(Map<Long, Boolean> chatPermissions) {
        this.chatPermissions = chatPermissions;
    }

    /**
     * Orders items by start value, earliest first. Used by searchInEventProgram to merge the
     * results from all dates into one timeline.
     */
    private static class EventProgramDateComparator implements Comparator<EventProgramItem> {

        @Override
        public int compare(EventProgramItem item1, EventProgramItem item2) {
            return (int)(item1.getDateStart() - item2.getDateStart());
        }
    }
}
