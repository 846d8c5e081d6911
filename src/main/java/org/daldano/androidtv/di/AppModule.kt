package org.daldano.androidtv.di

import org.koin.dsl.module

val appModule = module {
}
