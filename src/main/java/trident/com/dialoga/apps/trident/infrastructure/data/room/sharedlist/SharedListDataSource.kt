/*
 * Joins the SharedList reader and writer contracts into one type.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist

interface SharedListDataSource :
    SharedListDataSourceWriter,
    SharedListDataSourceReader
