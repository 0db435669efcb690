package events.grip.core.data.leads

/**
 * Lead retrieval of the user's team (notes and rating of a contact); its members come with the
 * leads screen.
 */
interface LeadsRepository
