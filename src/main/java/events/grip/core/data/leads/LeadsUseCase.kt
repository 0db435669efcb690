package events.grip.core.data.leads

/**
 * The leads screen's operations for the session's container; its members come with that screen.
 */
interface LeadsUseCase
