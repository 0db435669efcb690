/*
 * Wraps DataModule.pdfFileRepository() as a Dagger Factory, so the component can request a
 * PdfFileRepository through get() or call the static pdfFileRepository directly when it needs no
 * provider object.
 */
package com.zenredor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.data.pdf.PdfFileRepository;

/**
 * Supplies a PdfFileRepository; the module method takes nothing, so only the module is held.
 */
public final class DataModule_PdfFileRepositoryFactory implements Factory<PdfFileRepository> {
  /**
   * The module whose method is called; it is final, so every result comes from this one module.
   */
  private final DataModule module;

  public DataModule_PdfFileRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public PdfFileRepository get() {
    // Nothing to resolve: each call asks the module again, and any caching is left to the
    // component.
    return pdfFileRepository(module);
  }

  public static DataModule_PdfFileRepositoryFactory create(DataModule module) {
    return new DataModule_PdfFileRepositoryFactory(module);
  }

  public static PdfFileRepository pdfFileRepository(DataModule module) {
    // A null result from the module throws here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(module.pdfFileRepository());
  }
}
