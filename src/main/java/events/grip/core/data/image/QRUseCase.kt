package events.grip.core.data.image

/**
 * QR codes the profile and ticket screens show; its members come with those screens.
 */
interface QRUseCase
