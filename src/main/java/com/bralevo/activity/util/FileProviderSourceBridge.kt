/*
 * Picks a file that can be shared from an allowed directory. If the canonical source lies inside
 * any allowed root it is returned as it is; otherwise it is copied into stagingDir under its own
 * name and the canonical copy is returned.
 */
package com.bralevo.activity.util

import java.io.File

internal object FileProviderSourceBridge {
    fun ensureShareableSource(
        source: File,
        allowedRoots: List<File?>,
        stagingDir: File
    ): File {
        val canonicalSource = source.canonicalFile
        // Null roots are skipped, and canonical forms resolve links and ".." before comparing.
        val canonicalRoots = allowedRoots.mapNotNull { it?.canonicalFile }
        if (canonicalRoots.any { root ->
                isUnderRoot(canonicalSource, root)
            }) {
            return canonicalSource
        }

        if (!stagingDir.exists()) {
            stagingDir.mkdirs()
        }
        val stagedFile = File(stagingDir, canonicalSource.name)
        // A staged file with the same name is overwritten, even when it came from another
        // directory.
        canonicalSource.copyTo(stagedFile, overwrite = true)
        return stagedFile.canonicalFile
    }

    private fun isUnderRoot(
        source: File,
        root: File
    ): Boolean {
        // The separator added to the prefix keeps "/data/files2" from counting as inside
        // "/data/files".
        val rootPrefix = root.path.trimEnd(File.separatorChar) + File.separator
        val sourcePath = source.path
        return sourcePath == root.path || sourcePath.startsWith(rootPrefix)
    }
}
