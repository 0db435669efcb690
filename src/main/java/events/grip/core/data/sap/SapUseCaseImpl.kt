package events.grip.core.data.sap

import events.grip.core.data.pdf.PdfFileRepository
import java.io.File

/**
 * Ticket PDFs go into cacheDir through the PdfFileRepository.
 */
class SapUseCaseImpl(
    private val cacheDir: File,
    private val sapRepository: SapRepository,
    private val pdfFileRepository: PdfFileRepository
) : SapUseCase
