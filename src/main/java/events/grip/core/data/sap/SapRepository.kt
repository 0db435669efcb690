package events.grip.core.data.sap

/**
 * The partner's (SAP) tickets of a fair, fetched into the database; its members come with the
 * ticket wallet.
 */
interface SapRepository
