package events.grip.core.data.image

/**
 * Images the profile screen makes; its members come with that screen.
 */
interface BitmapUseCase
