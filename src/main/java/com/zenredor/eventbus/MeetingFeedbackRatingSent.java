package com.zenredor.eventbus;

/**
 * A meeting rating was sent.
 */
public class MeetingFeedbackRatingSent {
}
