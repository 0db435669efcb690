/*
 * Declares the one method that injects dependencies into a BarcodeScanPDF417Fragment.
 */
package com.zenredor.ui.barcode;

public interface BarcodeScanPDF417Fragment_GeneratedInjector {
  void injectBarcodeScanPDF417Fragment(BarcodeScanPDF417Fragment barcodeScanPDF417Fragment);
}
