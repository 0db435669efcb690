package events.grip.core.data.image

class QRUseCaseImpl : QRUseCase
