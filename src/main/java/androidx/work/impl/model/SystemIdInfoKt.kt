/*
 * Lets SystemIdInfoDao look up and remove rows by WorkGenerationalId, splitting it into workSpecId
 * and generation; findSystemIdInfo and deleteSystemIdInfo only forward.
 */
package androidx.work.impl.model

fun SystemIdInfoDao.getSystemIdInfo(id: WorkGenerationalId): SystemIdInfo? =
    getSystemIdInfo(id.workSpecId, id.generation)

fun SystemIdInfoDao.removeSystemIdInfo(id: WorkGenerationalId) =
    removeSystemIdInfo(id.workSpecId, id.generation)

fun SystemIdInfoDao.findSystemIdInfo(id: WorkGenerationalId): SystemIdInfo? = getSystemIdInfo(id)

fun SystemIdInfoDao.deleteSystemIdInfo(id: WorkGenerationalId) = removeSystemIdInfo(id)
