package events.grip.core.data.sap

/**
 * The ticket wallet's operations; its members come with that screen.
 */
interface SapUseCase
