/*
 * Encodes the text with ZXing and copies the bit matrix into an ARGB bitmap, one pixel per matrix
 * cell.
 */
package events.grip.core.data.image

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

class QRUseCaseImpl : QRUseCase {

    override fun generateQrCode(text: String, size: Int): Bitmap {
        // The bitmap takes the matrix's own width and height, which can exceed size when the code
        // needs more room.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        // Pixels are in row-major order: x is it % width and y is it / width. For example, with
        // width 200, index 401 is (1, 2).
        val pixels = IntArray(matrix.width * matrix.height) {
            if (matrix[it % matrix.width, it / matrix.width]) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
