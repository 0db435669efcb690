/*
 * Supplies a SapUseCase that the module assembles from a Context, a SapRepository and a
 * PdfFileRepository. The providers are stored unresolved, so the SapRepository and
 * PdfFileRepository are looked up only when get runs, not when the factory is built. get delegates
 * to the static provideSapUseCase, which calls the module and rejects a null result.
 */
package com.zenredor.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.grip.core.data.pdf.PdfFileRepository;
import events.grip.core.data.sap.SapRepository;
import events.grip.core.data.sap.SapUseCase;

import javax.inject.Provider;

public final class DataModule_ProvideSapUseCaseFactory implements Factory<SapUseCase> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SapRepository> sapRepositoryProvider;

  private final Provider<PdfFileRepository> pdfFileRepositoryProvider;

  public DataModule_ProvideSapUseCaseFactory(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<SapRepository> sapRepositoryProvider,
      Provider<PdfFileRepository> pdfFileRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sapRepositoryProvider = sapRepositoryProvider;
    this.pdfFileRepositoryProvider = pdfFileRepositoryProvider;
  }

  @Override
  public SapUseCase get() {
    return provideSapUseCase(
        module,
        contextProvider.get(),
        sapRepositoryProvider.get(),
        pdfFileRepositoryProvider.get());
  }

  /**
   * Works like the constructor: it stores the module and the three providers without resolving any
   * of them.
   */
  public static DataModule_ProvideSapUseCaseFactory create(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<SapRepository> sapRepositoryProvider,
      Provider<PdfFileRepository> pdfFileRepositoryProvider) {
    return new DataModule_ProvideSapUseCaseFactory(
        module, contextProvider, sapRepositoryProvider, pdfFileRepositoryProvider);
  }

  /**
   * Calls the module and checks the result, so a null from provideSapUseCase throws
   * NullPointerException instead of reaching the caller.
   */
  public static SapUseCase provideSapUseCase(
      DataModule module,
      Context context,
      SapRepository sapRepository,
      PdfFileRepository pdfFileRepository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideSapUseCase(context, sapRepository, pdfFileRepository));
  }
}
