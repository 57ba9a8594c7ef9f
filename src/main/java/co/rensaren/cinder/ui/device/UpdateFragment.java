/*
 * Shows the latest firmware release notes and version, and lets the user download a firmware
 * archive. When the view is created and the device is online, it reads the "latest" key under each
 * of two firmware nodes in the Firebase Realtime Database. It then reads that version's record,
 * takes the first list text from its HTML description and appends it to a shared buffer shown in
 * the changes text view. The download button fetches a fixed archive from Firebase Storage into a
 * temp file and reports progress on the progress bar. On success it unzips the archive beside the
 * temp file and reads the start of one extracted file.
 */
package co.rensaren.cinder.ui.device;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import co.rensaren.cinder.AppStatus;
import co.rensaren.cinder.R;
import co.rensaren.cinder.binding.FragmentDataBindingComponent;
import co.rensaren.cinder.databinding.FragmentUpdateBinding;
import co.rensaren.cinder.utils.AutoClearedValue;
import co.rensaren.cinder.utils.DebouncedClickListener;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.annotations.NotNull;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UpdateFragment extends Fragment {

    /**
     * Reassigned to the storage root on every download.
     */
    private StorageReference mStorageRef;
    /**
     * Looked up in onViewCreated and written by the download progress listener.
     */
    ProgressBar pb;
    /**
     * Both lookups append to this buffer, which is emptied each time the view is created, so the
     * order of the notes depends on which read finishes first.
     */
    StringBuffer description=new StringBuffer("");
    AutoClearedValue<FragmentUpdateBinding> binding;
    @NotNull
    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    @Override
    public void onCreate(
            @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with this fragment's own binding component. attachToParent is false because the
        // fragment manager adds the returned root view itself.
        FragmentUpdateBinding dataBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_update, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);

        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Clears notes left from an earlier view, because the fragment instance and its buffer
        // outlive the view when it is recreated.
        description.setLength(0);

        TextView version_tv = view.findViewById(R.id.version_tv);
        TextView changes_tv = view.findViewById(R.id.changes_tv);
        pb=view.findViewById(R.id.progressBar);

        // The online check runs only here; when offline, a toast is shown and neither text view is
        // filled.
        if (AppStatus.getInstance(getActivity()).isOnline()) {

        final DatabaseReference mFirebaseDatabase = FirebaseDatabase.getInstance().getReference("firmware");

        // Two-step read: the versions node's "latest" child gives a key, and that key under the
        // same firmware node holds the version and the description.
        mFirebaseDatabase.child("cc2541").child("versions").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Concatenating with an empty string turns a missing child into the text "null"
                // instead of throwing. The second lookup then reads a child named "null".
                String latestVersion=dataSnapshot.child("latest").getValue()+"";
                Log.d("tag",latestVersion);

                mFirebaseDatabase.child("cc2541").child(latestVersion).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {


                        Log.d("tag",dataSnapshot.child("description").getValue()+"");


                        // The reluctant group runs from the first <li> to the first </ul>, so
                        // closing tags and later items stay in the text. For example,
                        // "<ul><li>A</li><li>B</li></ul>" gives "A</li><li>B</li>". The dot does
                        // not match line breaks, so a description with a newline in that span
                        // gives no match.
                        Pattern codePattern = Pattern.compile("<li>(.*?)</ul>");
                        Matcher description_matcher = codePattern.matcher(dataSnapshot.child("description").getValue()+"");
                        if (description_matcher.find()) {

                            String description = description_matcher.group(1);
                            // This note adds no line separator before itself, but the other node's
                            // note does. If the other read finishes first, the buffer holds a
                            // separator, "- X", then "- Y" directly after X on the same line.
                            UpdateFragment.this.description.append("- ");
                            UpdateFragment.this.description.append(description);
                            Log.d("tag", "code pattern " + description);

                            changes_tv.setText(UpdateFragment.this.description.toString());
                        }

                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        // Failed to read value
                        Log.d("TAG", "Failed to read app title value.", error.toException());
                    }
                });
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
                Log.d("TAG", "Failed to read app title value.", error.toException());
            }
        });


        mFirebaseDatabase.child("cc2640").child("versions").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                String latestVersion=dataSnapshot.child("latest").getValue()+"";
                Log.d("tag",latestVersion);

                mFirebaseDatabase.child("cc2640").child(latestVersion).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {


                        // Only this node's record sets the version heading. If its version child
                        // is missing, the heading ends in "null".
                        version_tv.setText("Cinder Software V"+dataSnapshot.child("version").getValue());

                        Log.d("tag",dataSnapshot.child("description").getValue()+"");


                        Pattern codePattern = Pattern.compile("<li>(.*?)</ul>");
                        Matcher description_matcher = codePattern.matcher(dataSnapshot.child("description").getValue()+"");
                        if (description_matcher.find()) {

                            String description = description_matcher.group(1);
                            // Puts the platform line separator before this note, so it starts on a
                            // new line when the other note was appended first.
                            UpdateFragment.this.description.append(System.getProperty("line.separator"));
                            UpdateFragment.this.description.append("- ");
                            UpdateFragment.this.description.append(description);
                            Log.d("tag", "code pattern " + description);

                            changes_tv.setText(UpdateFragment.this.description.toString());
                        }

                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        // Failed to read value
                        Log.d("TAG", "Failed to read app title value.", error.toException());
                    }
                });
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
                Log.d("TAG", "Failed to read app title value.", error.toException());
            }
        });

    }else{
            // Uses getActivity for the context. The toast is shown once and nothing retries the
            // read when the device comes back online.
            Toast.makeText(getActivity(),getResources().getString(R.string.no_internet),Toast.LENGTH_SHORT).show();
        }

        Button download_button = view.findViewById(R.id.download_button);

        // Online state is checked again at click time, because it may have changed since the view
        // was built.
        download_button.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (AppStatus.getInstance(getActivity()).isOnline()) {
                    downloadToLocalFile();
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }

            }
        });

    }


    /**
     * Extracts each file entry of zipFile into location. location must end with a separator,
     * because entry names are appended to it by string concatenation. Directory entries are
     * skipped and no parent folders are created. An entry inside a missing folder therefore fails
     * to open, and any exception is printed and ends the whole extraction.
     */
    public void unzip(String zipFile, String location) {
        try (FileInputStream fin = new FileInputStream(zipFile);
             ZipInputStream zin = new ZipInputStream(fin)) {
            ZipEntry ze = null;
            while ((ze = zin.getNextEntry()) != null) {
                if (ze.isDirectory()) {
                    // directories are skipped
                } else {
                    // skip entries that would be written outside the target directory
                    File outFile = new File(location + ze.getName());
                    // Canonical paths resolve ".." and links, so an entry such as "../x" lands
                    // outside location and is skipped. The added separator stops a sibling folder
                    // that shares the prefix from passing the check.
                    if (!outFile.getCanonicalPath().startsWith(new File(location).getCanonicalPath() + File.separator)) {
                        continue;
                    }
                    try (FileOutputStream fout = new FileOutputStream(outFile)) {

                    int input;
                    // Copies one byte per read. read returns -1 at the end of the current entry,
                    // not at the end of the archive.
                    while ((input = zin.read()) != -1) {
                        fout.write(input);
                    }


                    // Closes the current entry so getNextEntry starts cleanly on the next one.
                    zin.closeEntry();
                    fout.close();
                    }

                }

            }
            zin.close();
        } catch (Exception e) {
            System.out.println(e);
        }

    }

    /**
     * Downloads one fixed archive path into a new file in the default temporary directory; each
     * click creates another temp file. The download is asynchronous, so the success, failure and
     * progress listeners run after this method returns.
     */
    private void downloadToLocalFile(
    ) {
        mStorageRef = FirebaseStorage.getInstance().getReference();
        StorageReference islandRef = mStorageRef.child("firmware/cc2541/cc2541_4545.zip");

        if (islandRef != null) {

            try {
                final File localFile = File.createTempFile("firmware", ".zip");
                islandRef.getFile(localFile).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {

                        // Passes the temp file's folder with a trailing slash to meet unzip's
                        // concatenation rule, so files are extracted next to the archive.
                        unzip(localFile.getAbsolutePath(), localFile.getParent() + "/");

                        try {
                            String extr = localFile.getParent();
                            // A single read fills at most these 1024 bytes. Any bytes beyond the
                            // first read are not loaded, and the string decodes them with the
                            // platform charset.
                            byte[] byte_data = new byte[1024];
                            FileInputStream file_reader = new FileInputStream(new File(extr,"cc2541a.bin"));

                            file_reader.read(byte_data);
                            file_reader.close();
                            String s = new String(byte_data);

                            }
                        catch(FileNotFoundException e)
                    {
                        Log.e("ERROR", e.toString());
                    }
                                catch(IOException e)
                    {
                        Log.e("ERROR", e.toString());
                    }

                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception exception) {
                        // The failure callback can arrive after the fragment is detached, when
                        // getContext returns null; the toast is skipped in that case.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }).addOnProgressListener(new OnProgressListener<FileDownloadTask.TaskSnapshot>() {
                    @Override
                    public void onProgress(FileDownloadTask.TaskSnapshot taskSnapshot) {
                        // Gives the percent of bytes received. Example: 512 of 2048 bytes gives
                        // 25.0, which is cast to 25 for the bar. A total of zero gives infinity,
                        // which casts to Integer.MAX_VALUE, or NaN, which casts to 0.
                        double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
                        Log.d("File Download", "percentage: " + progress);
                               pb.setProgress((int) progress);

                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }





    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Returning true marks the up button as handled without navigating, so it does not
            // reach the activity's default handling.
            case android.R.id.home:
                return true;

        }
        return super.onOptionsItemSelected(item);
    }
}
