/*
 * Inserts one WorkTag row per tag for the given work spec id; addWorkTags only forwards.
 */
package androidx.work.impl.model

fun WorkTagDao.insertWorkTags(id: String, tags: Set<String>) {
    tags.forEach { insert(WorkTag(tag = it, workSpecId = id)) }
}

fun WorkTagDao.addWorkTags(id: String, tags: Set<String>) = insertWorkTags(id, tags)
