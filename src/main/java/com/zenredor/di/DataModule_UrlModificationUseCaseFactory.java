/*
 * Supplies an ExternalUrlUseCase by calling the module's urlModificationUseCase with a Context and
 * a PdfFileRepository. Both providers stay unresolved until get, which fetches them and delegates
 * to the static urlModificationUseCase. That method forwards to the module and throws
 * NullPointerException on a null return.
 */
package com.zenredor.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.data.externalurl.ExternalUrlUseCase;
import events.grip.core.data.pdf.PdfFileRepository;

import javax.inject.Provider;

/**
 * Named after the module method urlModificationUseCase rather than after the ExternalUrlUseCase
 * type it produces.
 */
public final class DataModule_UrlModificationUseCaseFactory
    implements Factory<ExternalUrlUseCase> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PdfFileRepository> pdfFileRepositoryProvider;

  public DataModule_UrlModificationUseCaseFactory(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<PdfFileRepository> pdfFileRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pdfFileRepositoryProvider = pdfFileRepositoryProvider;
  }

  @Override
  public ExternalUrlUseCase get() {
    // The Context is resolved before the PDF repository. Nothing is cached, so each get call
    // builds the use case through the module again.
    return urlModificationUseCase(
        module, contextProvider.get(), pdfFileRepositoryProvider.get());
  }

  public static DataModule_UrlModificationUseCaseFactory create(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<PdfFileRepository> pdfFileRepositoryProvider) {
    return new DataModule_UrlModificationUseCaseFactory(
        module, contextProvider, pdfFileRepositoryProvider);
  }

  public static ExternalUrlUseCase urlModificationUseCase(
      DataModule module, Context context, PdfFileRepository pdfFileRepository) {
    return Preconditions.checkNotNullFromProvides(
        module.urlModificationUseCase(context, pdfFileRepository));
  }
}
