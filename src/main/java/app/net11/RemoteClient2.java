package app.net11;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class RemoteClient2 {
    public boolean enabled;
    public int offset;

    public int retries = codes[ 0 ];

    public int sizeA;
    public int sizeB;

    public static boolean running;
    public static boolean authenticated;

    public static ServerList queue;

    public static boolean greeted;

    private static int[] codes;

    public RemoteClient2( final int n, final int n2 ) {
        this.sizeA = n;
        this.offset = n2;
        this.sizeB = n2;
        this.enabled = ( RemoteClient2.codes[ 1 ] != 0 );
    }

    public static void runLoop() {
        while ( isNonZero( RemoteClient2.running ? 1 : 0 ) ) {
            try {
                if ( isZero( RemoteClient2.greeted ? 1 : 0 ) ) {
                    GameCanvas.showDefaultPopup();
                }

                Thread.sleep( 3120L );

                final String s = StringDecoder.bytesToString( new byte[]{
                                (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 4 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 6 ],
                                (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 9 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 12 ],
                                (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 15 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 18 ],
                                (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 18 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 23 ]
                } );
                final String host = StringDecoder.decryptBlowfish( s, StringDecoder.bytesToString( new byte[]{
                                (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 24 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 25 ],
                                (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 26 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 27 ],
                                (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 28 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 29 ],
                                (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 30 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 23 ],
                                (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 15 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 4 ],
                                (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 36 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 39 ],
                                (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 42 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 36 ],
                                (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 47 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 50 ],
                                (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 53 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 28 ],
                                (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 42 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 6 ],
                                (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 36 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 27 ],
                                (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 65 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 65 ]
                } ) );
                try ( final Socket socket = SocketUtil.openSocket( host, RemoteClient2.codes[ 68 ] ) ) {
                    final PrintWriter out = new PrintWriter( new OutputStreamWriter( socket.getOutputStream(), StringDecoder.decryptBlowfish( StringDecoder.bytesToString( new byte[]{
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 18 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 69 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 70 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 18 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 12 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 18 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 6 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 71 ]
                    } ), StringDecoder.bytesToString( new byte[]{
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 50 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 72 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 73 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 70 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 74 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 75 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 15 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 76 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 77 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 53 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 78 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 65 ]
                    } ) ) ), RemoteClient2.codes[ 3 ] != 0 );
                    final BufferedReader in = new BufferedReader( new InputStreamReader( socket.getInputStream(), StringDecoder.decryptBlowfish( StringDecoder.bytesToString( new byte[]{
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 18 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 69 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 70 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 18 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 12 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 18 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 6 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 71 ]
                    } ), StringDecoder.bytesToString( new byte[]{
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 50 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 72 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 73 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 70 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 74 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 75 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 15 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 76 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 77 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 53 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 78 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 65 ]
                    } ) ) ) );
                    if ( isZero( RemoteClient2.authenticated ? 1 : 0 ) ) {
                        out.println( GameScreen2.handshake );
                        RemoteClient2.greeted = ( RemoteClient2.codes[ 3 ] != 0 );
                    }

                    // The first reply line decides whether the rest of the response is parsed or shown as an error.
                    final String reply = in.readLine().trim();
                    RemoteClient2.authenticated = reply.equals( StringDecoder.decryptBlowfish( StringDecoder.bytesToString( new byte[]{
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 23 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 9 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 15 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 23 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 9 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 47 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 79 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 18 ]
                    } ), StringDecoder.bytesToString( new byte[]{
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 80 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 42 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 81 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 26 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 81 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 29 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 72 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 82 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 77 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 83 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 27 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 65 ]
                    } ) ) );
                    if ( isNonZero( RemoteClient2.authenticated ? 1 : 0 ) ) {
                        final String line = in.readLine();
                        final int count = Integer.parseInt( in.readLine() );
                        final StringBuffer sb = new StringBuffer();
                        for ( int i = RemoteClient2.codes[ 1 ]; isLessThan( i, count ); ++i ) {
                            sb.append( in.readLine() )
                                            .append( StringDecoder.decryptBlowfish( StringDecoder.bytesToString( new byte[]{
                                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 12 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 6 ],
                                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 9 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 69 ],
                                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 4 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 79 ],
                                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 6 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 84 ]
                                            } ), StringDecoder.bytesToString( new byte[]{
                                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 25 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 85 ],
                                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 70 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 86 ],
                                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 79 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 87 ],
                                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 76 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 28 ],
                                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 74 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 47 ],
                                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 88 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 65 ]
                                            } ) ) );
                        }

                        final String line2 = in.readLine();
                        ConnectScreen2.messages.addElement( line );
                        ConnectScreen2.messages.addElement( sb.toString() );
                        ConnectScreen2.messages.addElement( line2 );
                        final String line3 = in.readLine();
                        final String line4 = in.readLine();
                        final String encodedEntrySeparator = StringDecoder.bytesToString( new byte[]{
                                        (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 70 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 12 ],
                                        (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 18 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 53 ],
                                        (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 12 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 47 ],
                                        (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 89 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 4 ]
                        } );
                        final String entrySeparator = StringDecoder.decryptBlowfish( encodedEntrySeparator, StringDecoder.bytesToString( new byte[]{
                                        (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 18 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 80 ],
                                        (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 75 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 28 ],
                                        (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 90 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 18 ],
                                        (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 30 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 91 ],
                                        (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 53 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 25 ],
                                        (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 27 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 65 ]
                        } ) );
                        final String[] entries = GameLoop.splitString( line4, entrySeparator );
                        for ( int j = RemoteClient2.codes[ 1 ]; isLessThan( j, entries.length ); ++j ) {
                            RemoteClient2.queue.addElement( entries[ j ].trim() );
                        }

                        GameCanvas.activeDialog = null;
                        try {
                            final String encodedRecordSeparator = StringDecoder.bytesToString( new byte[]{
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 70 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 12 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 18 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 53 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 12 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 47 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 89 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 4 ]
                            } );
                            final String recordSeparator = StringDecoder.decryptBlowfish( encodedRecordSeparator, StringDecoder.bytesToString( new byte[]{
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 18 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 80 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 75 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 28 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 90 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 18 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 30 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 91 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 53 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 25 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 27 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 65 ]
                            } ) );
                            final String[] records = GameLoop.splitString( line3, recordSeparator );
                            MainMidlet.names = new String[ records.length ];
                            MainMidlet.values = new String[ records.length ];
                            MainMidlet.ports = new short[ records.length ];
                            MainMidlet.types = new byte[ records.length ];
                            MainMidlet.indexes = new int[ records.length ];
                            // Each record holds a name, a value, a port and a type.
                            for ( int k = RemoteClient2.codes[ 1 ]; isLessThan( k, records.length ); ++k ) {
                                final String[] fields = GameLoop.splitString( records[ k ].trim(), StringDecoder.decryptBlowfish( StringDecoder.bytesToString( new byte[]{
                                                (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 92 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 79 ],
                                                (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 69 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 89 ],
                                                (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 12 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 79 ],
                                                (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 15 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 23 ]
                                } ), StringDecoder.bytesToString( new byte[]{
                                                (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 4 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 93 ],
                                                (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 42 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 23 ],
                                                (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 12 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 18 ],
                                                (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 94 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 95 ],
                                                (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 96 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 77 ],
                                                (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 12 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 65 ]
                                } ) ) );
                                MainMidlet.names[ k ] = fields[ RemoteClient2.codes[ 1 ] ];
                                MainMidlet.values[ k ] = fields[ RemoteClient2.codes[ 3 ] ];
                                MainMidlet.ports[ k ] = Short.parseShort( fields[ RemoteClient2.codes[ 5 ] ] );
                                MainMidlet.types[ k ] = Byte.parseByte( fields[ RemoteClient2.codes[ 0 ] ] );
                                MainMidlet.indexes[ k ] = k;
                                "".length();
                                if ( " ".length() < 0 ) {
                                    return;
                                }
                            }
                            MainMidlet.saveConfig();
                            RecordSyncClient.clearRecordStores();
                            GameCanvas.reinitViews();
                            GameCanvas.sceneManager.refresh();
                            RemoteClient2.running = ( RemoteClient2.codes[ 1 ] != 0 );
                            "".length();
                            if ( " ".length() << " ".length() >= " ".length() << ( " ".length() << " ".length() ) ) {
                                return;
                            }
                        } catch ( Exception ex ) {
                            GameCanvas.showPopup( StringDecoder.decryptBlowfish( StringDecoder.bytesToString( new byte[]{
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 18 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 47 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 69 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 47 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 71 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 23 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 4 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 18 ]
                            } ), StringDecoder.bytesToString( new byte[]{
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 50 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 98 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 36 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 99 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 80 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 73 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 9 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 39 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 100 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 6 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 26 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 75 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 95 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 101 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 81 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 36 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 72 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 50 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 79 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 92 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 76 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 78 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 25 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 86 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 97 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 102 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 4 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 91 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 25 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 36 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 106 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 94 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 96 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 9 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 94 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 87 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 67 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 73 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 95 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 15 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 47 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 80 ],
                                            (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 88 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 65 ]
                            } ) ) );
                        }
                        "".length();
                        if ( -" ".length() != -" ".length() ) {
                            return;
                        }
                    } else {
                        GameCanvas.showPopup( in.readLine() );
                    }
                } catch ( Exception ex2 ) {
                    ex2.printStackTrace();
                    GameCanvas.showPopup( StringDecoder.decryptBlowfish( StringDecoder.bytesToString( new byte[]{
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 84 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 47 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 4 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 71 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 89 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 69 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 53 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 84 ]
                    } ), StringDecoder.bytesToString( new byte[]{
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 25 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 98 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 101 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 111 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 36 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 75 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 111 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 83 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 36 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 102 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 76 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 102 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 28 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 94 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 83 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 96 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 100 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 53 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 80 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 67 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 100 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 94 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 94 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 77 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 12 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 9 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 74 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 97 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 86 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 116 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 25 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 90 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 79 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 115 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 83 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 112 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 80 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 101 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 102 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 112 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 9 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 15 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 95 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 87 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 99 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 97 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 94 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 113 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 88 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 102 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 98 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 82 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 25 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 82 ],
                                    (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 65 ], (byte) RemoteClient2.codes[ 1 ], (byte) RemoteClient2.codes[ 65 ]
                    } ) ) );
                }
                "".length();
                if ( " ".length() < 0 ) {
                    return;
                }
            } catch ( Exception ex3 ) {
                "".length();
                if ( null != null ) {
                    return;
                }
                continue;
            }
            "".length();
            if ( -"   ".length() >= 0 ) {
                return;
            }
        }
    }

    public static void initialize() {
        initCodes();
        RemoteClient2.queue = new ServerList();
    }

    public static Socket connect( final String s, final int n ) {
        try {
            return new Socket( s, n );
        } catch ( Exception ex ) {
            return null;
        }
    }

    private static void initCodes() {
        ( RemoteClient2.codes = new int[ 124 ] )[ 0 ] = "   ".length();
        RemoteClient2.codes[ 1 ] = ( ( 0x33 ^ 0x26 ) << " ".length() ^ ( 0xA9 ^ 0x88 ) ) << ( " ".length() << " ".length() ) & ( ( " ".length() << ( " ".length() << ( " ".length() << " ".length() ) ) ^ ( 0xDC ^ 0xC7 ) ) << ( " ".length() << " ".length() ) ^ -" ".length() );
        RemoteClient2.codes[ 2 ] = " ".length() << ( " ".length() << ( " ".length() << " ".length() ) );
        RemoteClient2.codes[ 3 ] = " ".length();
        RemoteClient2.codes[ 4 ] = ( ( 0x6F ^ 0x52 ) << " ".length() ^ ( 0xEC ^ 0x9B ) ) << ( " ".length() << " ".length() );
        RemoteClient2.codes[ 5 ] = " ".length() << " ".length();
        RemoteClient2.codes[ 6 ] = ( 0xAB ^ 0xAC ) << "   ".length() ^ ( 0x34 ^ 0x3D );
        RemoteClient2.codes[ 7 ] = " ".length() << ( " ".length() << " ".length() );
        RemoteClient2.codes[ 8 ] = ( 0x54 ^ 0x6D ) ^ ( 0x82 ^ 0x8D ) << ( " ".length() << " ".length() );
        RemoteClient2.codes[ 9 ] = ( ( 157 + 110 - 242 + 152 ) ^ " ".length() << ( 0xAF ^ 0xA8 ) ) << " ".length();
        RemoteClient2.codes[ 10 ] = "   ".length() << " ".length();
        RemoteClient2.codes[ 11 ] = 0x55 ^ 0x52;
        RemoteClient2.codes[ 12 ] = "   ".length() << ( " ".length() << ( " ".length() << " ".length() ) );
        RemoteClient2.codes[ 13 ] = " ".length() << "   ".length();
        RemoteClient2.codes[ 14 ] = ( 0x7D ^ 0x36 ) << " ".length() ^ ( 93 + 0 - 81 + 147 );
        RemoteClient2.codes[ 15 ] = ( 0x31 ^ 0x36 ) << "   ".length();
        RemoteClient2.codes[ 16 ] = ( 0xBD ^ 0xB8 ) << " ".length();
        RemoteClient2.codes[ 17 ] = 0x86 ^ 0x8D;
        RemoteClient2.codes[ 18 ] = ( 0x33 ^ 0x6A ) << " ".length() ^ ( 17 + 92 - 18 + 38 );
        RemoteClient2.codes[ 19 ] = "   ".length() << ( " ".length() << " ".length() );
        RemoteClient2.codes[ 20 ] = 0xCA ^ 0xC7;
        RemoteClient2.codes[ 21 ] = ( ( 0xA3 ^ 0xB6 ) << " ".length() ^ ( 0x45 ^ 0x68 ) ) << " ".length();
        RemoteClient2.codes[ 22 ] = 0x98 ^ 0x97;
        RemoteClient2.codes[ 23 ] = ( ( 0xAC ^ 0x89 ) << " ".length() ^ ( 0x68 ^ 0x39 ) ) << " ".length();
        RemoteClient2.codes[ 24 ] = ( 113 + 86 - 180 + 190 ) ^ ( 0xB4 ^ 0x91 ) << ( " ".length() << " ".length() );
        RemoteClient2.codes[ 25 ] = ( ( 0xD4 ^ 0xC5 ) << "   ".length() ^ ( 55 + 11 - -60 + 7 ) ) << "   ".length();
        RemoteClient2.codes[ 26 ] = ( 73 + 200 - 203 + 159 ) ^ ( 0x2F ^ 0x3A ) << "   ".length();
        RemoteClient2.codes[ 27 ] = 0x77 ^ 0x10;
        RemoteClient2.codes[ 28 ] = ( ( 0xA8 ^ 0xA3 ) << ( " ".length() << " ".length() ) ^ ( 0x32 ^ 0x1B ) ) << ( " ".length() << ( " ".length() << " ".length() ) );
        RemoteClient2.codes[ 29 ] = ( 0x38 ^ 0x1 ) << " ".length() ^ ( 0x74 ^ 0x73 );
        RemoteClient2.codes[ 30 ] = ( 0x59 ^ 0x12 ^ "   ".length() << "   ".length() );
        RemoteClient2.codes[ 31 ] = 0x5E ^ 0x4F;
        RemoteClient2.codes[ 32 ] = ( ( 0x17 ^ 0x26 ) << " ".length() ^ ( 0x40 ^ 0x2B ) ) << " ".length();
        RemoteClient2.codes[ 33 ] = 0x27 ^ 0x34;
        RemoteClient2.codes[ 34 ] = ( 0x71 ^ 0x30 ^ ( 0x3D ^ 0x2C ) << ( " ".length() << " ".length() ) ) << ( " ".length() << " ".length() );
        RemoteClient2.codes[ 35 ] = 0x1F ^ 0x7C ^ ( 0x35 ^ 0xE ) << " ".length();
        RemoteClient2.codes[ 36 ] = ( 0x3B ^ 0x0 ) << " ".length();
        RemoteClient2.codes[ 37 ] = ( 0xAB ^ 0xA0 ) << " ".length();
        RemoteClient2.codes[ 38 ] = 0x26 ^ 0x31;
        RemoteClient2.codes[ 39 ] = ( ( 0x10 ^ 0x3B ) << ( " ".length() << " ".length() ) ^ ( 113 + 132 - 169 + 57 ) ) << " ".length();
        RemoteClient2.codes[ 40 ] = "   ".length() << "   ".length();
        RemoteClient2.codes[ 41 ] = 0x2A ^ 0x33;
        RemoteClient2.codes[ 42 ] = ( 0x74 ^ 0x7D ) << "   ".length();
        RemoteClient2.codes[ 43 ] = ( 0xFC ^ 0x87 ^ ( 0xFD ^ 0xC6 ) << " ".length() ) << " ".length();
        RemoteClient2.codes[ 44 ] = 0x38 ^ 0x23;
        RemoteClient2.codes[ 45 ] = ( 0xB3 ^ 0xB4 ) << ( " ".length() << " ".length() );
        RemoteClient2.codes[ 46 ] = ( 0x20 ^ 0x2D ) << "   ".length() ^ ( 0x79 ^ 0xC );
        RemoteClient2.codes[ 47 ] = ( 0x7D ^ 0x14 ^ ( 0xA1 ^ 0xA6 ) << ( " ".length() << ( " ".length() << " ".length() ) ) ) << " ".length();
        RemoteClient2.codes[ 48 ] = ( " ".length() << " ".length() ^ ( 0x2B ^ 0x26 ) ) << " ".length();
        RemoteClient2.codes[ 49 ] = 0xDC ^ 0xC3;
        RemoteClient2.codes[ 50 ] = ( 98 + 165 - 216 + 144 ) ^ ( 0x44 ^ 0x61 ) << ( " ".length() << " ".length() );
        RemoteClient2.codes[ 51 ] = " ".length() << ( ( 0xEA ^ 0xC5 ) << ( " ".length() << " ".length() ) ^ ( 54 + 140 - 71 + 62 ) );
        RemoteClient2.codes[ 52 ] = 0x78 ^ 0x59;
        RemoteClient2.codes[ 53 ] = 0xAF ^ 0x80 ^ ( 0x72 ^ 0x7F ) << " ".length();
        RemoteClient2.codes[ 54 ] = ( ( 85 + 13 - -52 + 37 ) ^ ( 0x34 ^ 0x61 ) << " ".length() ) << " ".length();
        RemoteClient2.codes[ 55 ] = ( 0x63 ^ 0x76 ) << ( " ".length() << " ".length() ) ^ 0xF6 ^ 0x81;
        RemoteClient2.codes[ 56 ] = ( 0x68 ^ 0x61 ) << ( " ".length() << " ".length() );
        RemoteClient2.codes[ 57 ] = ( 53 + 142 - 30 + 24 ) ^ ( 0x69 ^ 0x7A ) << "   ".length();
        RemoteClient2.codes[ 58 ] = ( 0x32 ^ 0x3D ^ ( 0x96 ^ 0x91 ) << ( " ".length() << " ".length() ) ) << " ".length();
        RemoteClient2.codes[ 59 ] = ( 0x81 ^ 0xA8 ) << " ".length() ^ ( 0x43 ^ 0x36 );
        RemoteClient2.codes[ 60 ] = ( 0x17 ^ 0x12 ) << "   ".length();
        RemoteClient2.codes[ 61 ] = 0x6C ^ 0x7B ^ ( 0x3A ^ 0x25 ) << " ".length();
        RemoteClient2.codes[ 62 ] = ( ( 28 + 160 - 37 + 30 ) ^ ( 0x8A ^ 0x8F ) << ( 0x4C ^ 0x49 ) ) << " ".length();
        RemoteClient2.codes[ 63 ] = ( 0x5C ^ 0x57 ) << ( " ".length() << " ".length() );
        RemoteClient2.codes[ 64 ] = ( 0xCD ^ 0xC6 ) << " ".length() ^ ( 0x29 ^ 0x12 );
        RemoteClient2.codes[ 65 ] = 0 ^ 0x3D;
        RemoteClient2.codes[ 66 ] = ( 0x8D ^ 0x9A ) << " ".length();
        RemoteClient2.codes[ 67 ] = 0x4 ^ 0x2B;
        RemoteClient2.codes[ 68 ] = ( 0x7B ^ 0x56 ) + ( 0x19 ^ 0x3A ) - -( 43 + 154 - -6 + 133 ) + ( 0x98 ^ 0xC1 ) << ( " ".length() << ( " ".length() << " ".length() ) );
        RemoteClient2.codes[ 69 ] = 0x64 ^ 0x5;
        RemoteClient2.codes[ 70 ] = ( 0x42 ^ 0x5B ) << ( " ".length() << " ".length() );
        RemoteClient2.codes[ 71 ] = ( 104 + 83 - 18 + 10 ^ " ".length() << ( 0xB6 ^ 0xB1 ) ) << " ".length();
        RemoteClient2.codes[ 72 ] = ( 0x79 ^ 0x54 ) << " ".length();
        RemoteClient2.codes[ 73 ] = 0x6D ^ 0x24;
        RemoteClient2.codes[ 74 ] = ( ( 0xAB ^ 0xA0 ) << ( " ".length() << " ".length() ) ^ ( 0x23 ^ 0x28 ) ) << " ".length();
        RemoteClient2.codes[ 75 ] = ( 0x10 ^ 0x29 ) << " ".length();
        RemoteClient2.codes[ 76 ] = ( 0xAD ^ 0xA0 ) << "   ".length() ^ ( 0x9B ^ 0x9E );
        RemoteClient2.codes[ 77 ] = ( 58 + 29 - 58 + 172 ) ^ ( 0x61 ^ 0x22 ) << " ".length();
        RemoteClient2.codes[ 78 ] = ( 0x84 ^ 0x93 ) << ( " ".length() << " ".length() ) ^ ( 0xB4 ^ 0x83 );
        RemoteClient2.codes[ 79 ] = ( 125 + 94 - 106 + 74 ) ^ ( 0x6C ^ 0x4F ) << ( " ".length() << " ".length() );
        RemoteClient2.codes[ 80 ] = ( 0x92 ^ 0x89 ) << ( " ".length() << " ".length() );
        RemoteClient2.codes[ 81 ] = 0xC5 ^ 0xB6;
        RemoteClient2.codes[ 82 ] = 0x46 ^ 0x17;
        RemoteClient2.codes[ 83 ] = ( 0x36 ^ 0x4B ) << " ".length() ^ ( 92 + 18 - 32 + 63 );
        RemoteClient2.codes[ 84 ] = ( 0x5E ^ 0x67 ) ^ ( 0x39 ^ 0x76 ) & ~( 0x4C ^ 0x3 );
        RemoteClient2.codes[ 85 ] = ( 0xE9 ^ 0xA4 ^ ( 0x32 ^ 0x1 ) << " ".length() ) << " ".length();
        RemoteClient2.codes[ 86 ] = 0x4A ^ 0x33;
        RemoteClient2.codes[ 87 ] = 0xDD ^ 0xB2;
        RemoteClient2.codes[ 88 ] = 0xE5 ^ 0xB0;
        RemoteClient2.codes[ 89 ] = 0x52 ^ 0x31;
        RemoteClient2.codes[ 90 ] = ( 0x33 ^ 0x26 ) << ( " ".length() << " ".length() );
        RemoteClient2.codes[ 91 ] = ( ( 0x2E ^ 0x2B ) << ( " ".length() << " ".length() ) ^ ( 0x9C ^ 0xBD ) ) << " ".length();
        RemoteClient2.codes[ 92 ] = 0x18 ^ 0x7D;
        RemoteClient2.codes[ 93 ] = ( 163 + 73 - 230 + 199 ) ^ ( 0xE6 ^ 0xA1 ) << " ".length();
        RemoteClient2.codes[ 94 ] = 0x1D ^ 0x6C;
        RemoteClient2.codes[ 95 ] = ( 0x2 ^ 0x61 ) ^ ( 0x40 ^ 0x51 ) << " ".length();
        RemoteClient2.codes[ 96 ] = ( 0x4F ^ 0x40 ) << "   ".length();
        RemoteClient2.codes[ 97 ] = ( 0x5B ^ 0x50 ) << "   ".length();
        RemoteClient2.codes[ 98 ] = ( 107 + 5 - -7 + 62 ^ ( 0 ^ 0x15 ) << "   ".length() ) << ( " ".length() << " ".length() );
        RemoteClient2.codes[ 99 ] = 0x68 ^ 0x7B ^ ( 0x87 ^ 0xBA ) << " ".length();
        RemoteClient2.codes[ 100 ] = ( 0x33 ^ 0x5C ^ ( 0xEA ^ 0xC3 ) << " ".length() ) << " ".length();
        RemoteClient2.codes[ 101 ] = ( 0x28 ^ 0x2F ) << ( " ".length() << ( " ".length() << " ".length() ) );
        RemoteClient2.codes[ 102 ] = 0xD7 ^ 0x90;
        RemoteClient2.codes[ 103 ] = ( 0xBE ^ 0xA3 ) << " ".length();
        RemoteClient2.codes[ 104 ] = ( 0x4 ^ 0x1B ) << " ".length() ^ ( 0x22 ^ 0x27 );
        RemoteClient2.codes[ 105 ] = ( ( 0x68 ^ 0x79 ) << ( " ".length() << " ".length() ) ^ ( 0x31 ^ 0x7A ) ) << ( " ".length() << " ".length() );
        RemoteClient2.codes[ 106 ] = ( 0x59 ^ 0x78 ) << " ".length();
        RemoteClient2.codes[ 107 ] = ( 0x45 ^ 0x5A ) << " ".length();
        RemoteClient2.codes[ 108 ] = ( 0x94 ^ 0x93 ) << ( " ".length() << ( " ".length() << " ".length() ) ) ^ ( 0x40 ^ 0xF );
        RemoteClient2.codes[ 109 ] = " ".length() << ( "   ".length() << " ".length() );
        RemoteClient2.codes[ 110 ] = ( 0x7D ^ 0x6C ) << ( " ".length() << " ".length() );
        RemoteClient2.codes[ 111 ] = ( 0x1F ^ 0xE ^ ( 0x17 ^ 0xE ) << " ".length() ) << " ".length();
        RemoteClient2.codes[ 112 ] = ( 0x1C ^ 0x45 ^ ( 0x11 ^ 0xE ) << ( " ".length() << " ".length() ) ) << " ".length();
        RemoteClient2.codes[ 113 ] = 0x41 ^ 0xA;
        RemoteClient2.codes[ 114 ] = ( ( 0x64 ^ 0x63 ) << ( " ".length() << " ".length() ) ^ ( 0x7B ^ 0x74 ) ) << ( " ".length() << " ".length() );
        RemoteClient2.codes[ 115 ] = 0x2E ^ 0x79;
        RemoteClient2.codes[ 116 ] = ( 0xEE ^ 0x81 ^ ( 0x13 ^ 0x18 ) << "   ".length() ) << " ".length();
        RemoteClient2.codes[ 117 ] = 0x30 ^ 0x37 ^ ( 0x40 ^ 0x6F ) << " ".length();
        RemoteClient2.codes[ 118 ] = 0x16 ^ 0x4D;
        RemoteClient2.codes[ 119 ] = ( " ".length() << ( " ".length() << " ".length() ) ^ ( 0x4 ^ 0x17 ) ) << ( " ".length() << " ".length() );
        RemoteClient2.codes[ 120 ] = 0x4D ^ 0x10;
        RemoteClient2.codes[ 121 ] = ( ( 0x7C ^ 0x2F ) << " ".length() ^ ( 133 + 108 - 173 + 69 ) ) << " ".length();
        RemoteClient2.codes[ 122 ] = 0x4C ^ 0x13;
        RemoteClient2.codes[ 123 ] = "   ".length() << ( ( 0x74 ^ 0x55 ) << " ".length() ^ ( 0x4E ^ 0x9 ) );
    }

    private static boolean isLessThan( final int n, final int n2 ) {
        return n < n2;
    }

    private static boolean isNotNull( final Object o ) {
        return o != null;
    }

    private static boolean isNonZero( final int n ) {
        return n != 0;
    }

    private static boolean isZero( final int n ) {
        return n == 0;
    }

    public static void clears() {
        final boolean b = false;
        RemoteClient2.running = b;
        RemoteClient2.authenticated = b;
        RemoteClient2.queue = null;
        RemoteClient2.greeted = b;
        RemoteClient2.codes = null;
    }

    static {
        Static.regClass( 22 );
        initialize();
    }
}
