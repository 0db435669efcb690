/*
 * Immutable holder of one AgendaFilterEntity reference, set by the constructor; a null filter is
 * accepted, so getAgendaFilter() may return null. The reference itself is kept, not copied.
 */
package com.zenredor.eventbus.action;

import com.zenredor.database.entity.userfeed.AgendaFilterEntity;

/**
 * Asks the schedule to show the event program, filtered by the agenda filter when one is given.
 */
public class ActionOpenEventProgramEvent {

    private final AgendaFilterEntity agendaFilter;

    public ActionOpenEventProgramEvent(final AgendaFilterEntity agendaFilter) {
        this.agendaFilter = agendaFilter;
    }

    public AgendaFilterEntity getAgendaFilter() {
        return agendaFilter;
    }
}
