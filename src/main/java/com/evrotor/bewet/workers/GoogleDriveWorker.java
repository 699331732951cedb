/*
 * Runs one Google Drive job per WorkManager request, chosen by the "type" input. "fetchDate"
 * reports when backup_database.zip in the app data space was last modified. "backup" zips the
 * three bewet database files and uploads them over that Drive file. "restore" downloads the file
 * and unpacks it into the database directory. doWork first builds a Drive client from the last
 * signed-in Google account, then hands it to one job method; all three look up the same file name
 * in the same space. Any throwable reaching doWork, including a missing account, becomes Failure.
 */
package com.evrotor.bewet.workers;

import a8.g_2;

import android.accounts.Account;
import android.content.Context;
import android.util.Log;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.internal.ads.o90;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import dc.j_2;

import com.google.api.client.http.FileContent;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public final class GoogleDriveWorker extends Worker {
    public GoogleDriveWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Asks Drive only for id and modifiedTime of files with this exact name in the app data space.
     * Returns the first match, or null when the list is empty. With duplicate names, only the file
     * the listing puts first is used.
     */
    public static File findBackupFile(Drive driveService) throws IOException {
        FileList driveFiles = driveService.files()
                .list()
                .setQ("name = 'backup_database.zip'")
                .setSpaces("appDataFolder")
                .setFields("files(id, modifiedTime)")
                .execute();

        return driveFiles.getFiles().isEmpty() ? null : driveFiles.getFiles().get(0);
    }

    /**
     * Returns Success in every case. When a backup exists, the output holds a "value" long with
     * its modified time in epoch milliseconds. When there is no backup, or any exception is
     * caught, the output data is empty.
     */
    public static Result.Success fetchModifiedDate(Drive driveService) {
        try {
            File googleBackupFile = findBackupFile(driveService);

            if (googleBackupFile != null) {
                Data.Builder dataBuilder = new Data.Builder();
                dataBuilder.putLong("value", googleBackupFile.getModifiedTime().getValue());
                return new Result.Success(dataBuilder.build());
            }
        } catch (Exception e) {
            g_2.a().b(e);
        }

        return new Result.Success();
    }

    /**
     * Makes sure a Drive file exists, builds the archive locally, then overwrites that file's
     * content. Failures are rethrown rather than returned, so doWork's catch is what turns them
     * into Failure.
     */
    public final Result.Success backupDatabase(Drive driveService) {
        try {
            // Check if backup file exists.
            // If so, then fetch it; otherwise create new one.
            FileList driveFiles = driveService.files()
                    .list()
                    .setQ("name = 'backup_database.zip'")
                    .setSpaces("appDataFolder")
                    .execute();
            // When no file matches, this creates a metadata-only file with the app data folder as
            // parent, zip MIME type and the shared name, so the update below has an id to write
            // to.
            File driveBackupFile = driveFiles.getFiles().isEmpty() ? driveService.files()
                    .create(new File()
                            .setParents(o90.t("appDataFolder"))
                            .setMimeType("application/zip")
                            .setName("backup_database.zip"))
                    .execute() : driveFiles.getFiles().get(0);

            // Initialize temporary backup file
            String backupFileName = "latestbackup";
            String backupFileExt = "zip";
            // A new temp file in the app cache directory holds the archive, so each run starts
            // from an empty zip.
            java.io.File backupFile = java.io.File.createTempFile(backupFileName, backupFileExt, getApplicationContext().getCacheDir());
            FileOutputStream fos = new FileOutputStream(backupFile);
            // Closing zipOutput at the end also closes fos.
            ZipOutputStream zipOutput = new ZipOutputStream(fos);

            // Initialize local database backup files
            String[] databaseFilePaths = new String[] {
                    getApplicationContext().getDatabasePath("bewet").getAbsolutePath(),
                    getApplicationContext().getDatabasePath("bewet-shm").getAbsolutePath(),
                    getApplicationContext().getDatabasePath("bewet-wal").getAbsolutePath()
            };
            // One 1024-byte buffer is reused for all three files. Only count bytes are written per
            // read, so a 2500-byte file goes out as 1024, 1024 and 452.
            byte[] buffer = new byte[1024];

            // Compress backup files to final file
            for (String filePath : databaseFilePaths) {
                // All three paths must exist. A missing file throws here and aborts the whole
                // backup through the catch below.
                FileInputStream fis = new FileInputStream(filePath);
                BufferedInputStream bis = new BufferedInputStream(fis, 1024);

                // Restore resolves each entry name with getDatabasePath and skips any that lands
                // outside the database directory, so the name stored here decides where the file
                // is written back.
                ZipEntry entry = new ZipEntry(filePath.substring(j_2.s(filePath, "/", 6) + 1));
                // putNextEntry closes the previous entry, so no explicit closeEntry is needed
                // between files.
                zipOutput.putNextEntry(entry);

                int count;
                while ((count = bis.read(buffer, 0, 1024)) != -1) {
                    zipOutput.write(buffer, 0, count);
                }

                bis.close();
            }

            // Closing writes the zip's trailing directory. It must come before the upload, or
            // Drive would receive an incomplete archive.
            zipOutput.close();

            // Update google drive file with compressed backup
            driveService.files().update(driveBackupFile.getId(), null, new FileContent("application/zip", backupFile)).setFields("id").execute();
        } catch (Exception e) {
            g_2.a().b(e);
            // Rethrowing lets doWork log the failure with its type and return Failure.
            throw new RuntimeException(e);
        }

        // Success is returned only when no exception was caught.
        return new Result.Success();
    }

    @Override
    public final Result doWork() {
        // A missing "type" leaves this null; it is logged as "null start" and then falls through
        // to the unrecognized-type exception.
        String type = getInputData().getString("type");
        Log.d("GoogleDriveWorker", type + " start");
        try {
            // Built before the switch, so a missing signed-in account fails every type, fetchDate
            // included.
            Drive driveService = createDriveService();

            if (type != null) {
                switch (type) {
                    case "fetchDate":
                        Result fetchDateResult = fetchModifiedDate(driveService);
                        Log.i("GoogleDriveWorker", type + " finish");

                        return fetchDateResult;
                    case "backup":
                        Result backupResult = backupDatabase(driveService);
                        Log.i("GoogleDriveWorker", type + " finish");

                        return backupResult;
                    case "restore":
                        Result restoreResult = restoreDatabase(driveService);
                        Log.i("GoogleDriveWorker", type + " finish");

                        return restoreResult;
                    default:
                        break;
                }
            }

            // Reached for a null or unknown type; the catch below turns it into Failure too.
            throw new RuntimeException("Unrecognized work type");
        } catch (Throwable e) {
            // Catches Throwable, so errors, the RuntimeException rethrown by backupDatabase and
            // the one thrown by createDriveService all end here and become Failure.
            Log.e("GoogleDriveWorker", type + " failure", e);
        }

        return new Result.Failure();
    }

    /**
     * Builds a Drive client with the app data and per-file scopes for the last signed-in account.
     * It throws when nobody is signed in.
     */
    public final Drive createDriveService() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(getApplicationContext());

        if (account == null) {
            throw new RuntimeException("No authenticated account");
        }

        List scopes = o90.u(new String[] {
                "https://www.googleapis.com/auth/drive.appdata",
                "https://www.googleapis.com/auth/drive.file"
        });
        Context applicationContext = getApplicationContext();
        Collection scopeCollection = (Collection) scopes;
        a.a_2.l(scopeCollection.iterator().hasNext());

        // Scope string is "oauth2: " followed by the scopes separated by spaces
        StringBuilder scopeBuilder = new StringBuilder("oauth2: ");
        String separator = String.valueOf(' ');
        Iterator iterator = scopeCollection.iterator();
        StringBuilder joinedScopes = new StringBuilder();
        try {
            // A separator is appended only when another scope follows, so two scopes give the
            // first, one space, the second, with no trailing space.
            if (iterator.hasNext()) {
                while (true) {
                    Object scope = iterator.next();
                    // A null scope throws here instead of being appended as text.
                    Objects.requireNonNull(scope);
                    ((Appendable) joinedScopes).append(scope instanceof CharSequence ? (CharSequence) scope : scope.toString());
                    if (!iterator.hasNext()) {
                        break;
                    }
                    ((Appendable) joinedScopes).append(separator);
                }
            }
        } catch (IOException e) {
            // The Appendable cast makes append declare IOException, which StringBuilder never
            // throws, so this branch is treated as impossible.
            throw new AssertionError(e);
        }
        // With the two scopes above, this yields "oauth2: " followed by the app data scope, one
        // space and the file scope.
        String oauthScope = scopeBuilder.append(joinedScopes.toString()).toString();

        c7.a_2 credential = new c7.a_2(applicationContext, oauthScope);
        credential.t = account.u == null ? null : new Account(account.u, "com.google").name;

        return new Drive.Builder(new h7.f_2(), new k7.a_2(), credential).setApplicationName("BeWet").build();
    }

    /**
     * Downloads the archive and writes its entries into the database directory, overwriting files
     * with the same names. Returns Failure when no backup exists or after a caught exception.
     */
    public final Result restoreDatabase(Drive driveService) {
        try {
            // Check if backup file exists.
            File driveBackupFile = findBackupFile(driveService);

            // No backup on Drive gives Failure here, whereas fetchModifiedDate reports the same
            // case as Success without data.
            if (driveBackupFile == null) {
                return new Result.Failure();
            }

            // Initialize temporary restore file
            String restoreFileName = "latestrestore";
            String restoreFileExt = "zip";
            // The archive is fully downloaded into a new cache temp file before any database file
            // is touched.
            java.io.File restoreFile = java.io.File.createTempFile(restoreFileName, restoreFileExt, getApplicationContext().getCacheDir());
            FileOutputStream fos = new FileOutputStream(restoreFile);

            // Download backup file
            driveService.files().get(driveBackupFile.getId()).executeMediaAndDownloadTo(fos);

            // Decompress remote backup in local database
            FileInputStream fis = new FileInputStream(restoreFile);
            ZipInputStream zis = new ZipInputStream(fis);
            ZipEntry zipEntry;
            // Canonical path plus a trailing separator, so a sibling directory whose name merely
            // starts with the same text fails the prefix test below.
            String databaseDirPath = getApplicationContext().getDatabasePath("bewet").getParentFile().getCanonicalPath() + java.io.File.separator;
            while ((zipEntry = zis.getNextEntry()) != null) {
                java.io.File targetFile = getApplicationContext().getDatabasePath(zipEntry.getName());
                // Entries whose canonical path falls outside the database directory are skipped,
                // not written.
                if (!targetFile.getCanonicalPath().startsWith(databaseDirPath)) {
                    zis.closeEntry();
                    continue;
                }
                // Opening without append truncates any existing file of that name, so each
                // database file is replaced, not merged.
                fos = new FileOutputStream(targetFile);
                int ch;
                // read returns -1 at the end of the current entry, so this copies exactly one
                // entry, one byte at a time.
                while ((ch = zis.read()) != -1) {
                    fos.write(ch);
                }

                zis.closeEntry();
                fos.close();
            }

            zis.close();
        } catch (Exception e) {
            g_2.a().b(e);
            // Any failure gives Failure, but entries already written before it stay overwritten.
            return new Result.Failure();
        }

        return new Result.Success();
    }
}
