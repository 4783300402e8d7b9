/*
 * Declares the Room database type for portfolio data, with one accessor for the portfolio DAO and
 * one for the stock instrument store.
 */
package com.renterio.dorvavio.common.data.local.database

import androidx.room.RoomDatabase
import portfolio.InvestmentPortfolioDao
import app.stocks.StockInstrumentStore

abstract class InvestmentPortfolioDatabase : RoomDatabase() {

    abstract fun investmentPortfolioDao(): InvestmentPortfolioDao

    abstract fun stockInstrumentDao(): StockInstrumentStore

}
